// Stand-in for the Google Mobile Ads banner AdView: a load is answered with a blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * The request is ignored and nothing is displayed; loads made before setAdListener go
     * unreported.
     */
    public void loadAd(AdRequest request) {
        StandInAds.answer(() -> {
            if (listener == null) {
                return;
            }
            if (StandInAds.failLoads) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
