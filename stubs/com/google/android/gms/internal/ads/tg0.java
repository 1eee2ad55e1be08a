// Stand-in for the Google Mobile Ads load reporter: W3 logs a failed load of an ad unit.
package com.google.android.gms.internal.ads;

public final class tg0 {
    public static String V3(f6.l_2 error) {
        return error.a + ": " + error.x;
    }

    public void W3(Object error, String adUnitId) {
        q6.g_2.b("Ad failed to load for " + adUnitId + ": " + error);
    }
}
