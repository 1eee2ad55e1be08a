// Stand-in for the Google Mobile Ads AppOpenAd: b.v is its content callback; show reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.StandInAds;

public final class AppOpenAd {
    public static final class Content {
        public f6.u_2 v;
    }

    public final Content b = new Content();

    public void show(Activity activity) {
        StandInAds.answer(() -> StandInAds.show(b.v));
    }
}
