package app.ads;

import debuglog.DebugLog;
import debuglog.LogTag;

import f6.l_2;

/**
 * One instance serves one request. variant picks which static slot and loading flag of the owner
 * it updates. A variant other than 0 or 1 lands in the interstitial branch.
 */
public final class InterstitialLoadCallback extends h6.a_2 {
    // 0: splash ad, 1: backup ad, other: interstitial ad
    public final int variant;
    public final InterstitialAdManager owner;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, int i) {
        this.variant = i;
        this.owner = interstitialAdManager;
    }

    @Override // h6.a_2
    public final void b(l_2 error) {
        int i = this.variant;
        InterstitialAdManager interstitialAdManager = this.owner;
        switch (i) {
            case 0:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d((String) error.x);
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                return;
            case 1:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d((String) error.x);
                InterstitialAdManager.backupAd = null;
                interstitialAdManager.backupLoading = false;
                return;
            default:
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d((String) error.x);
                InterstitialAdManager.interstitialAd = null;
                interstitialAdManager.interstitialLoading = false;
                return;
        }
    }

    @Override // h6.a_2
    public final void c(Object obj) {
        switch (this.variant) {
            case 0:
                storeLoadedAd((r6.a_2) obj);
                return;
            case 1:
                storeLoadedAd((r6.a_2) obj);
                return;
            default:
                storeLoadedAd((r6.a_2) obj);
                return;
        }
    }

    /**
     * This stores into the static slot but leaves the loading flag true. The filled slot blocks
     * further loads until a show callback clears it.
     */
    public final void storeLoadedAd(r6.a_2 ad) {
        int i = this.variant;
        InterstitialAdManager interstitialAdManager = this.owner;
        switch (i) {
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
