// Stand-in for Play in-app update's AppUpdateOptions.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return type;
    }
}
