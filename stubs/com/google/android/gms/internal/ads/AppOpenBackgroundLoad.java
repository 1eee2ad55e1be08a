// Stand-in for the Google Mobile Ads background app open load (kinds 4 and 0 pick format and thread in the SDK).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenBackgroundLoad implements Runnable {
    private final Activity activity;
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenBackgroundLoad(Activity activity, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback, int format, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(activity, adUnitId, request.builder, 3, callback).load();
    }
}
