// Stand-in for the Google Mobile Ads AdLoader for native ads: a load is answered with a blank native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * The request and ad unit are ignored; a load answers a blank ad, or a load error when
     * failLoads is set.
     */
    public void loadAd(AdRequest request) {
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
                return;
            }
            nativeListener.onNativeAdLoaded(new NativeAd("Stand-in ad", "A blank ad from the stand-in ad service.", "Open"));
            adListener.onAdLoaded();
        });
    }
}
