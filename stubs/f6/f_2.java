// Stand-in for the Google Mobile Ads AdRequest; a is the request as the loaders take it.
package f6;

public final class f_2 {
    public final e_2 a;

    public f_2(e_2 builder) {
        this.a = builder;
    }
}
