// Stand-in for the Google Mobile Ads settings manager interface: the init listener, the adapter creator and the request configuration.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdapterCreator;

public interface IMobileAdsSettingManager {
    void setInitializationListener(InitializationListener listener);

    void setAdapterCreator(AdapterCreator adapterCreator);

    void setRequestConfiguration(RequestConfigurationParcel configuration);
}
