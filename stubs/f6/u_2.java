// Stand-in for the Google Mobile Ads FullScreenContentCallback: a dismissed, b failed to show, c impression, d shown.
package f6;

public abstract class u_2 {
    public void a() {}

    public void b(c7.o_2 error) {}

    public void c() {}

    public void d() {}
}
