// Stand-in for the Google Mobile Ads settings manager (MobileAds.initialize): the service it connects to, two locks, and whether the start is under way or done.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.AdapterCreator;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object stateLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object serviceLock = new Object();
    public IMobileAdsSettingManager service;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects to the (stand-in) service. */
    public void connect(Context context) {
        if (service == null) {
            service = new IMobileAdsSettingManager() {
                @Override
                public void setInitializationListener(InitializationListener listener) {}

                @Override
                public void setAdapterCreator(AdapterCreator adapterCreator) {}

                @Override
                public void setRequestConfiguration(RequestConfigurationParcel configuration) {}
            };
        }
    }

    /** Starts the SDK. */
    public void start(Context context) {
        synchronized (stateLock) {
            isInitializing = false;
            isInitialized = true;
        }
        Log.d("Ads", "Mobile Ads stand-in started");
    }
}
