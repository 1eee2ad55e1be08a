package app.ads;

import c7.o_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.ev0;

import debuglog.DebugLog;
import debuglog.LogTag;

import f6.u_2;

import s6.j_2;

/**
 * kind decides how target and owner are read. For kinds 0 and 1, owner is the
 * InterstitialAdManager and target the AdCompleteListener, which may be null. For kind 2, target
 * is the adapter and owner the j_2 listener.
 */
public final class InterstitialShowCallback extends u_2 {
    // 0: splash ad, 1: backup ad, 2: mediation adapter forwarding
    public final int kind;
    public final Object target;
    public final Object owner;

    public InterstitialShowCallback(AbstractAdViewAdapter abstractAdViewAdapter, j_2 listener) {
        this.kind = 2;
        this.target = abstractAdViewAdapter;
        this.owner = listener;
    }

    @Override // f6.u_2
    public final void a() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                InterstitialAdManager.showing = Boolean.FALSE;
                return;
            case 1:
                InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) obj;
                interstitialAdManager2.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.backupAd = null;
                interstitialAdManager2.backupLoading = false;
                InterstitialAdManager.showing = Boolean.FALSE;
                return;
            default:
                ((ev0) ((j_2) obj)).h();
                return;
        }
    }

    @Override // f6.u_2
    public final void b(o_2 error) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj2;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d((String) error.x);
                InterstitialAdManager.splashAd = null;
                interstitialAdManager.splashLoading = false;
                AdCompleteListener listener = (AdCompleteListener) obj;
                if (listener != null) {
                    listener.onComplete();
                    return;
                }
                return;
            case 1:
                InterstitialAdManager interstitialAdManager2 = (InterstitialAdManager) obj2;
                interstitialAdManager2.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d((String) error.x);
                InterstitialAdManager.backupAd = null;
                interstitialAdManager2.backupLoading = false;
                AdCompleteListener listener2 = (AdCompleteListener) obj;
                if (listener2 != null) {
                    listener2.onComplete();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // f6.u_2
    public final void c() {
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

    @Override // f6.u_2
    public final void d() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                InterstitialAdManager.showing = Boolean.TRUE;
                return;
            case 1:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj;
                interstitialAdManager.getClass();
                LogTag.INSTANCE.set("AdmobInterstitialAd");
                DebugLog.d();
                InterstitialAdManager.showing = Boolean.TRUE;
                return;
            default:
                ((ev0) ((j_2) obj)).o();
                return;
        }
    }

    /**
     * Use this only with i of 0 or 1. Any other value reaches default branches that cast owner to
     * j_2, which throws ClassCastException for an InterstitialAdManager.
     */
    public InterstitialShowCallback(InterstitialAdManager interstitialAdManager, AdCompleteListener listener, int i) {
        this.kind = i;
        this.owner = interstitialAdManager;
        this.target = listener;
    }
}
