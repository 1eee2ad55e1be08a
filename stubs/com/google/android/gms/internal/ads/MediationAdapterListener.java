// Stand-in for the Google Mobile Ads mediation adapter listener, the SDK's side of a mediation adapter's events.
package com.google.android.gms.internal.ads;

public interface MediationAdapterListener {
    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void onAdClicked();
}
