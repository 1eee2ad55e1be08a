// Stand-in for the Google Mobile Ads native ad data: q the call to action, l the advertiser.
package com.google.android.gms.internal.ads;

public final class wl {
    private final String callToAction;
    private final String advertiser;

    public wl(String callToAction, String advertiser) {
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String q() {
        return callToAction;
    }

    public String l() {
        return advertiser;
    }
}
