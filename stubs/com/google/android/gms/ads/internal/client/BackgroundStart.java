// Stand-in for the Google Mobile Ads start on a background thread: runs the settings manager's start.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class BackgroundStart implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public BackgroundStart(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.start(context);
    }
}
