/*
 * Handles full-screen events for splash and backup interstitials, and in kind 2 relays open and
 * close to a mediation bridge. For kinds 0 and 1, dismissal clears the matching static slot and
 * loading flag and sets showing to false. A failure to show also clears the slot and completes the
 * listener when one was given, and a successful show sets showing to true. Unlike
 * PendingShowCallback, it starts no new load after an ad ends.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

import debuglog.DebugLog;
import debuglog.LogTag;

/**
 * kind decides how target and owner are read. For kinds 0 and 1, owner is the
 * InterstitialAdManager and target the AdCompleteListener, which may be null. For kind 2, target
 * is the adapter and owner the mediation listener.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    // 0: splash ad, 1: backup ad, 2: mediation adapter forwarding
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * Every kind 2 path that uses owner casts it to MediationListenerBridge, so the listener
     * passed here has to be one.
     */
    public InterstitialShowCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 2;
        this.target = adapter;
        this.owner = listener;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object owner = this.owner;
        // Dismissing a kind 0 ad does not call the listener; showSplashAd has already completed it
        // before showing the ad.
        switch (kind) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) owner;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                InterstitialAdManager.showing = Boolean.FALSE;
                return;
            case 1:
                InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) owner;
                interstitialAdManager2.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.backupAd = null;
                interstitialAdManager2.backupLoading = false;
                InterstitialAdManager.showing = Boolean.FALSE;
                return;
            default:
                ((MediationListenerBridge) owner).onAdClosed();
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) owner;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d(error.getMessage());
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                // target is null when the callback comes from showSplashAd; the check keeps a
                // failed show from throwing.
                AdCompleteListener listener = (AdCompleteListener) target;
                if (listener != null) {
                    listener.onComplete();
                    return;
                }
                return;
            case 1:
                InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) owner;
                interstitialAdManager2.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d(error.getMessage());
                InterstitialAdManager.backupAd = null;
                interstitialAdManager2.backupLoading = false;
                AdCompleteListener listener2 = (AdCompleteListener) target;
                if (listener2 != null) {
                    listener2.onComplete();
                    return;
                }
                return;
            // Kind 2 reports nothing to the bridge when a show fails.
            default:
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdImpression() {
        // Only kind 1 logs impressions; the other kinds ignore them.
        switch (this.kind) {
            case 1:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                return;
            default:
                return;
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 marks the ad as on screen without logging.
                InterstitialAdManager.showing = Boolean.TRUE;
                return;
            case 1:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) owner;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.showing = Boolean.TRUE;
                return;
            default:
                ((MediationListenerBridge) owner).onAdOpened();
                return;
        }
    }

    /**
     * Use this only with kind of 0 or 1. Any other value reaches default branches that cast owner to
     * MediationListenerBridge, which throws ClassCastException for an InterstitialAdManager.
     */
    public InterstitialShowCallback(InterstitialAdManager owner, AdCompleteListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = listener;
    }
}
