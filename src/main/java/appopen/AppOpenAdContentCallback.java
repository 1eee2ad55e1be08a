/*
 * Resets AppOpenAdManager's state as the full-screen app-open ad ends; each callback sets the log
 * tag and then writes a debug line.
 */
package appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import debuglog.DebugLog;
import debuglog.LogTag;

/**
 * An app-open ad is shown once: when it is dismissed or fails to show, the cache is emptied so the
 * next start loads a fresh one.
 */
public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdContentCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Both fields are reset the same way whether the ad was dismissed or failed to show, so
        // the manager keeps no ad that has already been used.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d(error.getMessage());
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        // isShowingAd is not set here, only cleared in the two callbacks above; this one only
        // logs.
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }
}
