package appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import debuglog.DebugLog;
import debuglog.LogTag;

import f6.l_2;

/**
 * Caches the loaded app-open ad with its load time; either way the in-flight flag is cleared so a
 * later start can load again.
 */
public final class AppOpenAdLoadListener extends h6.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override // h6.a_2
    public final void b(l_2 error) {
        manager.isLoadingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d(error.x);
    }

    @Override // h6.a_2
    public final void c(Object ad) {
        manager.appOpenAd = (AppOpenAd) ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }
}
