// Stand-in for Play in-app update's startUpdateFlowForResult: opens the update screen for a result.
package updates;

import android.app.Activity;
import android.content.Intent;

public final class UpdateFlow {
    /** The request code SplashActivity.onActivityResult checks. */
    public static final int REQUEST_CODE = 123;

    private UpdateFlow() {
    }

    public static boolean startFlow(UpdateInfo info, int type, Activity activity) {
        Intent intent = info.intentFor(UpdateOptions.forType(type));
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
        return true;
    }
}
