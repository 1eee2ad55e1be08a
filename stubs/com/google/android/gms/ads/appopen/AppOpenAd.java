// Stand-in for the Google Mobile Ads AppOpenAd: show reports shown, then dismissed, to its content callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public final class AppOpenAd {
    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Nothing is displayed; the callback hears shown and then dismissed, or a failure when
     * failShows is set.
     */
    public void show(Activity activity) {
        StandInAds.answer(() -> StandInAds.show(fullScreenContentCallback));
    }
}
