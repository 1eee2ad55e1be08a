// Stand-in for Play in-app update's AppUpdateInfo.
package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.AppUpdateType;

public final class AppUpdateInfo {
    private final int availability;
    private final Intent updateIntent;

    public AppUpdateInfo(int availability, Intent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return availability;
    }

    /** The intent that runs an update of the given type, or null when that type is not allowed. */
    public Intent intentFor(AppUpdateOptions options) {
        return options.appUpdateType() == AppUpdateType.IMMEDIATE ? updateIntent : null;
    }
}
