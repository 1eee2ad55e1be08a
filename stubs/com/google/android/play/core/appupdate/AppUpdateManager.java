// Stand-in for Play in-app update's AppUpdateManager: reports no update unless a test says otherwise.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    private static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;

    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: the availability every later request reports. */
    public static void setUpdateAvailability(int value) {
        availability = value;
    }

    /**
     * Answers at once from the static value; the real manager asks the Play Store.
     */
    public Task getAppUpdateInfo() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return Tasks.forResult(new AppUpdateInfo(availability,
                availability == UpdateAvailability.UPDATE_NOT_AVAILABLE ? null : store));
    }
}
