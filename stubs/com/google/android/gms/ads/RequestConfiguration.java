// Stand-in for the Google Mobile Ads RequestConfiguration: the child-directed and under-age tags, -1 when unset.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    private int tagForChildDirectedTreatment = -1;
    private int tagForUnderAgeOfConsent = -1;

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
