/*
 * Handles the buttons of the LTE settings screen by an action code fixed at construction. Code 0
 * acts like the back key, code 1 opens the radio info screen in the system settings package, and
 * any other code opens the one in the phone package.
 */
package actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.a4glite.ui.LteSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LteSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final LteSettingsActivity activity;

    public LteSettingsClickListener(LteSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LteSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                // Radio info screen of the settings app
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The target is named by package and class, so startActivity throws if the device
                // lacks that activity or does not let other apps start it. The catch logs the
                // error and shows a short toast instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Sorry! it seems that your phone doesn't support this feature", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Radio info screen of the phone app
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same handling as action 1, aimed at the phone package's class.
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo");
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Sorry! it seems that your phone doesn't support this feature", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
