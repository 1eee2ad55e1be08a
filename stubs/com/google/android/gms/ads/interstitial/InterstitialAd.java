// Stand-in for the Google Mobile Ads InterstitialAd: loads a blank ad; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Context, ad unit id and request are ignored here; the real load requests an ad for that
        // ad unit.
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
        callback = contentCallback;
    }

    /** The callback is read when the show is answered, so it may be set after this call. */
    public void show(Activity activity) {
        StandInAds.answer(() -> StandInAds.show(callback));
    }
}
