/*
 * Runs when an ad step reports completion, then carries out the navigation chosen by an action
 * code fixed at construction. Code 0 builds and shows a full-screen exit dialog. Codes 1 to 5 open
 * data usage, speed test, SIM info, LTE settings and signal strength through
 * AppHelpers.openScreen, and any other code opens the how-to screen. The dialog's shortcut buttons
 * use MainMenuClickListener codes 8 to 11, which open their screens directly without going through
 * the ad manager.
 */
package actions;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.AppHelpers;
import app.ads.AdCompleteListener;
import app.listeners.ClickDispatcher;
import com.a4glite.R;
import com.example.a4glite.ui.DataUsageActivity;
import com.example.a4glite.ui.HowtoUseActivity;
import com.example.a4glite.ui.LteSettingsActivity;
import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.SignalStrengthActivity;
import com.example.a4glite.ui.SimInfoActivity;
import com.example.a4glite.ui.SpeedTestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationCallback implements AdCompleteListener {
    public final int action;
    public final MainActivity activity;

    public MainNavigationCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // app.ads.AdCompleteListener
    public final void onComplete() {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Full screen exit dialog with shortcuts and a native ad
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view is inflated with no parent because the dialog builder takes it and lays
                // it out.
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.exit_dialog_new, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                builder.setView(dialogView);
                builder.setCancelable(true);
                // The dialog is created before the buttons are wired because the cancel and
                // confirm listeners both need a reference to it.
                AlertDialog dialog = builder.create();
                // The ad unit id comes from a string resource. It is passed, together with a
                // remote config flag, to load a small native ad into the dialog view.
                String adUnitId = activity.getString(R.string.exit_native);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.exit_native)");
                AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 20), activity, dialogView, adUnitId);
                dialogView.findViewById(R.id.speedTestBtn).setOnClickListener(new MainMenuClickListener(activity, 8));
                dialogView.findViewById(R.id.dataUsageBtn).setOnClickListener(new MainMenuClickListener(activity, 9));
                dialogView.findViewById(R.id.signalSrengthBtn).setOnClickListener(new MainMenuClickListener(activity, 10));
                dialogView.findViewById(R.id.simInfoBtn).setOnClickListener(new MainMenuClickListener(activity, 11));
                dialogView.findViewById(R.id.tv_cancelBtn).setOnClickListener(new ClickDispatcher(4, dialog));
                // Confirm dismisses the dialog and closes the task stack through
                // ExitDialogClickListener.
                dialogView.findViewById(R.id.tv_okBtn).setOnClickListener(new ExitDialogClickListener(dialog, activity));
                // Because setCancelable(true) was set above, the back key also closes the dialog
                // without either button being pressed.
                dialog.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, DataUsageActivity.class);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, SpeedTestActivity.class);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, SimInfoActivity.class);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, LteSettingsActivity.class);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, SignalStrengthActivity.class);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppHelpers.openScreen(activity, HowtoUseActivity.class);
                return;
        }
    }
}
