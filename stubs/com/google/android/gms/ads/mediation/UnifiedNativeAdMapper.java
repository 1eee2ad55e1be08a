// Stand-in for the Google Mobile Ads UnifiedNativeAdMapper: whether the adapter records impressions and handles clicks itself.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public void setOverrideImpressionRecording(boolean override) {
        overrideImpressionRecording = override;
    }

    public boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public void setOverrideClickHandling(boolean override) {
        overrideClickHandling = override;
    }
}
