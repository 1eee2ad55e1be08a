// Stand-in for the Google Mobile Ads AdListener: a closed, b failed to load, c impression, d loaded, e opened, x clicked.
package f6;

public abstract class b_2 {
    public void a() {}

    public void b(l_2 error) {}

    public void c() {}

    public void d() {}

    public void e() {}

    public void x() {}
}
