// Stand-in for the Google Mobile Ads app open ad loader: load() answers with a blank app open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequest.Builder request, int format, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }
}
