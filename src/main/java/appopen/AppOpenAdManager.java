/*
 * Plain holder of the app-open ad state; AppOpenAdLoadListener and AppOpenAdContentCallback write
 * its fields.
 */
package appopen;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * State of the app-open ad: the cached ad, when it loaded, and whether a load is in flight or an
 * ad is on screen. AppDelegate decides when to load and show.
 */
public final class AppOpenAdManager {
    public final Context context;
    public AppOpenAd appOpenAd;
    /**
     * Epoch milliseconds of the last successful load; 0 until one happens.
     */
    public long loadTime;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }
}
