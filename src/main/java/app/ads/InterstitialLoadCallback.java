/*
 * Receives the outcome of one interstitial load and writes it into the InterstitialAdManager
 * static slot chosen by variant. On failure it logs the message, nulls that slot and clears the
 * owner's matching loading flag, so a later load call can try again. On success it stores the ad
 * and logs, and leaves the loading flag as it was.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import debuglog.DebugLog;
import debuglog.LogTag;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    // 0: splash ad, 1: backup ad, other: interstitial ad
    public final int variant;
    public final InterstitialAdManager owner;

    public InterstitialLoadCallback(InterstitialAdManager owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        int variant = this.variant;
        InterstitialAdManager interstitialAdManager = this.owner;
        // Example: loadInterstitial passes variant 2, which lands in default here, clearing
        // interstitialAd and interstitialLoading so the next loadInterstitial call is allowed to
        // request again.
        switch (variant) {
            case 0:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d(error.getMessage());
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                return;
            case 1:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d(error.getMessage());
                InterstitialAdManager.backupAd = null;
                interstitialAdManager.backupLoading = false;
                return;
            default:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d(error.getMessage());
                InterstitialAdManager.interstitialAd = null;
                interstitialAdManager.interstitialLoading = false;
                return;
        }
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        // Every branch delegates to storeLoadedAd, where the per-variant choice of slot is made.
        switch (this.variant) {
            case 0:
                storeLoadedAd(ad);
                return;
            case 1:
                storeLoadedAd(ad);
                return;
            default:
                storeLoadedAd(ad);
                return;
        }
    }

    public final void storeLoadedAd(InterstitialAd ad) {
        int variant = this.variant;
        InterstitialAdManager interstitialAdManager = this.owner;
        // The loading flag stays true after a success. The non-null slot, and then that flag, keep
        // further loads blocked until a show callback clears both.
        switch (variant) {
            case 0:
                InterstitialAdManager.splashAd = ad;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                return;
            case 1:
                InterstitialAdManager.backupAd = ad;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                return;
            default:
                InterstitialAdManager.interstitialAd = ad;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                return;
        }
    }
}
