// Stand-in for the Timber-like logger: INSTANCE.set(tag) sets the tag of the next DebugLog call.
package debuglog;

public final class LogTag {
    public static final LogTag INSTANCE = new LogTag();
    static final ThreadLocal<String> next = new ThreadLocal<>();

    public LogTag set(String nextTag) {
        next.set(nextTag);
        return this;
    }
}
