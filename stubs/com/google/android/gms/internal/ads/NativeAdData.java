// Stand-in for the Google Mobile Ads native ad data as the SDK holds it: the call to action and the advertiser.
package com.google.android.gms.internal.ads;

public final class NativeAdData {
    private final String callToAction;
    private final String advertiser;

    public NativeAdData(String callToAction, String advertiser) {
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}
