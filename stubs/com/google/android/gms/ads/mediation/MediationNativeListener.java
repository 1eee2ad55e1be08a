// Stand-in for the Google Mobile Ads MediationNativeListener.
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
}
