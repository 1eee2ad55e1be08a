// Stand-in for the Google Mobile Ads NativeAd: headline, body and call to action, no icon or advertiser.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.NativeAdData;

public final class NativeAd {
    /** Stand-in for NativeAd.Image. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The ad's data as the SDK holds it: call to action and advertiser. */
    public final NativeAdData adData;
    /**
     * getIcon always returns null here, while the real NativeAd gives the ad's icon when it has
     * one.
     */
    private final Image icon = null;
    private final String headline;
    private final String body;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.adData = new NativeAdData(callToAction, null);
    }

    public String getBody() {
        return body;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }
}
