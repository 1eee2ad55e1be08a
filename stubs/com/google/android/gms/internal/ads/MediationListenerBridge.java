// Stand-in for the Google Mobile Ads mediation listener: adapterListener the adapter listener (MediationAdapterListener), nativeMapper the native mapper, customFormatAd a custom format ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;

public final class MediationListenerBridge implements MediationNativeListener, MediationInterstitialListener {
    public final Object adapterListener;
    public Object nativeMapper;
    public Object customFormatAd;

    public MediationListenerBridge(MediationAdapterListener listener) {
        this.adapterListener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        AdsLog.debug("Adapter called onAdFailedToLoad with error " + error.getCode() + ". " + error.getMessage());
    }

    public void onAdClosed() {
        AdsLog.debug("Adapter called onAdClosed.");
        ((MediationAdapterListener) adapterListener).onAdClosed();
    }

    public void onAdOpened() {
        AdsLog.debug("Adapter called onAdOpened.");
        ((MediationAdapterListener) adapterListener).onAdOpened();
    }
}
