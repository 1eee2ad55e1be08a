/*
 * Handles full-screen events for the regular interstitial shown by showInterstitialAd. When the ad
 * is dismissed or fails to show, it clears the slot and the loading flag, requests the next
 * interstitial with the same activity, and then completes the caller's listener. showing becomes
 * true when the ad is displayed and false again on dismissal.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import debuglog.DebugLog;
import debuglog.LogTag;

public final class PendingShowCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final AdCompleteListener callback;

    public PendingShowCallback(InterstitialAdManager manager, Activity activity, AdCompleteListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
        // Both fields are cleared first because loadInterstitial refuses to load while
        // interstitialAd is non-null or interstitialLoading is true.
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        // callback may be null, in which case nothing is notified.
        if (listener != null) {
            listener.onComplete();
        }
        InterstitialAdManager.showing = Boolean.FALSE;
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d(error.getMessage());
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        // As on dismissal, the slot is freed before reloading. showing is left unchanged here,
        // because it is set only after a successful show.
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdImpression() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
        InterstitialAdManager.showing = Boolean.TRUE;
    }
}
