// Stand-in for the Timber-like logger: a.d(tag) sets the tag of the next hc.a_2 log call.
package hc;

public final class b_2 {
    public static final b_2 a = new b_2();
    static final ThreadLocal<String> tag = new ThreadLocal<>();

    public b_2 d(String nextTag) {
        tag.set(nextTag);
        return this;
    }
}
