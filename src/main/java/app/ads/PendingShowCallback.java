package app.ads;

import android.app.Activity;

import c7.o_2;

import debuglog.DebugLog;
import debuglog.LogTag;

import f6.u_2;

/**
 * Show callback for the regular interstitial slot. The caller's listener may be null; it is
 * checked before use.
 */
public final class PendingShowCallback extends u_2 {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final AdCompleteListener callback;

    public PendingShowCallback(InterstitialAdManager manager, Activity activity, AdCompleteListener callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // f6.u_2
    public final void a() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
        InterstitialAdManager.showing = Boolean.FALSE;
    }

    @Override // f6.u_2
    public final void b(o_2 error) {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d((String) error.x);
        manager.interstitialLoading = false;
        InterstitialAdManager.interstitialAd = null;
        manager.loadInterstitial(activity);
        AdCompleteListener listener = callback;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override // f6.u_2
    public final void c() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
    }

    @Override // f6.u_2
    public final void d() {
        manager.getClass();
        LogTag.INSTANCE.set("AdmobInterstitialAd");
        DebugLog.d();
        InterstitialAdManager.showing = Boolean.TRUE;
    }
}
