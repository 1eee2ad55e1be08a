/*
 * Writes load results into AppOpenAdManager: the ad and its load time on success, and the cleared
 * loading flag either way.
 */
package appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import debuglog.DebugLog;
import debuglog.LogTag;

/**
 * Caches the loaded app-open ad with its load time; either way the in-flight flag is cleared so a
 * later start can load again.
 */
public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves any earlier appOpenAd and loadTime untouched.
        manager.isLoadingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d(error.getMessage());
    }

    @Override // AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // Milliseconds since the epoch at load time, so the age of the cached ad can be judged
        // later.
        manager.loadTime = new Date().getTime();
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }
}
