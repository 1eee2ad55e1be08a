package appopen;

import c7.o_2;

import debuglog.DebugLog;
import debuglog.LogTag;

import f6.u_2;

/**
 * An app-open ad is shown once: when it is dismissed or fails to show, the cache is emptied so the
 * next start loads a fresh one.
 */
public final class AppOpenAdContentCallback extends u_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdContentCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override // f6.u_2
    public final void a() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }

    @Override // f6.u_2
    public final void b(o_2 error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d(error.x);
    }

    @Override // f6.u_2
    public final void d() {
        LogTag.INSTANCE.set("AppOpenAdManager");
        DebugLog.d();
    }
}
