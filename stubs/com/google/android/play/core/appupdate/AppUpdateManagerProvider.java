// Stand-in for Play in-app update: the provider of the one app update manager of a component.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerProvider {
    private final Context context;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
