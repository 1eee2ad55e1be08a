// Stand-in for the Google Mobile Ads app open ad loader: a() answers with a blank app open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class xe {
    private final h6.a_2 callback;

    public xe(Context context, String adUnitId, f6.e_2 request, int format, h6.a_2 callback) {
        this.callback = callback;
    }

    public void a() {
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                callback.b(new f6.l_2(3, "No ad to show."));
            } else {
                callback.c(new AppOpenAd());
            }
        });
    }
}
