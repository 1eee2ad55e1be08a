// Stand-in for the Google Mobile Ads load reporter: logs a failed load of an ad unit.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.client.AdsLog;

public final class AdLoadReporter {
    public static String describe(LoadAdError error) {
        return error.getCode() + ": " + error.getMessage();
    }

    public void reportFailedLoad(Object error, String adUnitId) {
        AdsLog.debug("Ad failed to load for " + adUnitId + ": " + error);
    }
}
