// Stand-in for the Google Mobile Ads AdLoadCallback: b failed to load, c loaded with the ad.
package h6;

public abstract class a_2 {
    public void b(f6.l_2 error) {}

    public void c(Object ad) {}
}
