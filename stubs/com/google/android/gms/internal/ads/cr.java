// Stand-in for the Google Mobile Ads NativeAd: headline, body and call to action, no icon (c) or advertiser.
package com.google.android.gms.internal.ads;

public final class cr {
    public final wl a;
    public final br c = null;
    private final String headline;
    private final String body;

    public cr(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.a = new wl(callToAction, null);
    }

    /** getBody(). */
    public String a() {
        return body;
    }

    /** getHeadline(). */
    public String b() {
        return headline;
    }
}
