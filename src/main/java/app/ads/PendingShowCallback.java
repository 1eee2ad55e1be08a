package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Show callback for the regular interstitial slot. The caller's listener may be null; it is
 * checked before use.
 */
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
        hc.b_2.a.d("AdmobInterstitialAd");
        hc.a_2.a();
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
        InterstitialAdManager.showing = Boolean.FALSE;
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.getClass();
        hc.b_2.a.d("AdmobInterstitialAd");
        hc.a_2.a(error.getMessage());
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override // FullScreenContentCallback
    public final void onAdImpression() {
        manager.getClass();
        hc.b_2.a.d("AdmobInterstitialAd");
        hc.a_2.a();
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        manager.getClass();
        hc.b_2.a.d("AdmobInterstitialAd");
        hc.a_2.a();
        InterstitialAdManager.showing = Boolean.TRUE;
    }
}
