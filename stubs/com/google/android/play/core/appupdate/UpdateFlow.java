// Stand-in for Play in-app update's startUpdateFlowForResult: opens the update screen for a result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;

public final class UpdateFlow {
    /** The request code SplashActivity.onActivityResult checks. */
    public static final int REQUEST_CODE = 123;

    private UpdateFlow() {
    }

    public static boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity) {
        Intent intent = info.intentFor(AppUpdateOptions.defaultOptions(appUpdateType));
        if (intent == null) {
            return false;
        }
        // The real method takes the request code as an argument; this one always uses
        // REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
        return true;
    }
}
