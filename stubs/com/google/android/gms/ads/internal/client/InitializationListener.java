// Stand-in for the Google Mobile Ads initialization listener of the settings manager.
package com.google.android.gms.ads.internal.client;

public final class InitializationListener {
    public final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
