// Stand-in for the Google Mobile Ads mediation listener: w the adapter listener (kp), x the native mapper, y a custom format ad.
package com.google.android.gms.internal.ads;

public final class ev0 implements s6.l_2, s6.j_2 {
    public final Object w;
    public Object x;
    public Object y;

    public ev0(kp listener) {
        this.w = listener;
    }

    /** onAdFailedToLoad(error). */
    public void m(f6.l_2 error) {
        q6.g_2.b("Adapter called onAdFailedToLoad with error " + error.a + ". " + error.x);
    }

    /** onAdClosed(). */
    public void h() {
        q6.g_2.b("Adapter called onAdClosed.");
        ((kp) w).b();
    }

    /** onAdOpened(). */
    public void o() {
        q6.g_2.b("Adapter called onAdOpened.");
        ((kp) w).q();
    }
}
