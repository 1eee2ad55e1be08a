// Stand-in for the Google Mobile Ads initialization listener of the settings manager.
package m6;

public final class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
