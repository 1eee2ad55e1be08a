/*
 * Dispatches the main screen's menu buttons by an action code fixed at construction. Code 0
 * toggles night mode, saves it and recreates the activity. Codes 2 and 8 to 11 start a screen at
 * once. Codes 1 and 3 to 7 go through the shared interstitial ad manager, passing it a boolean
 * read from the activity's remote config and a MainNavigationCallback whose own code picks the
 * screen.
 */
package actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.AppHelpers;
import app.ads.InterstitialAdManager;
import com.example.a4glite.ui.DataUsageActivity;
import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.SettingsActivity;
import com.example.a4glite.ui.SignalStrengthActivity;
import com.example.a4glite.ui.SimInfoActivity;
import com.example.a4glite.ui.SpeedTestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    /**
     * The exit dialog creates instances with codes 8 to 11. Code 11, like any code above 10,
     * reaches the default branch, which opens SIM info.
     */
    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Switches the night mode and saves it under MODE
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From night it switches to day, and from any other mode it switches to night.
                int mode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
                AppCompatDelegate.setDefaultNightMode(mode);
                // sharedPreferences must be set on the activity before this click. Otherwise an
                // uninitialized-property exception is thrown after the night mode has already
                // changed but before it is saved.
                SharedPreferences sharedPreferences = activity.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply() writes in the background, and recreate() rebuilds the activity so the
                // new mode shows on screen.
                sharedPreferences.edit().putInt("MODE", mode).apply();
                activity.recreate();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 6 falls to MainNavigationCallback's default branch, which opens
                // the how-to screen.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 6));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Settings, like codes 8 to 11 below, opens with a plain intent and no ad step.
                Intent settingsIntent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(settingsIntent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 4 opens LTE settings.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 4));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 1 opens data usage.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 1));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 2 opens the speed test.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 2));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 3 opens SIM info.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 3));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Callback code 5 opens signal strength.
                InterstitialAdManager.getInstance().showInterstitialAd(AppHelpers.isEnabled(activity.getRemoteConfig(), 3), activity, new MainNavigationCallback(activity, 5));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent speedTestIntent = new Intent(activity, SpeedTestActivity.class);
                activity.startActivity(speedTestIntent);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent dataUsageIntent = new Intent(activity, DataUsageActivity.class);
                activity.startActivity(dataUsageIntent);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent signalStrengthIntent = new Intent(activity, SignalStrengthActivity.class);
                activity.startActivity(signalStrengthIntent);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent simInfoIntent = new Intent(activity, SimInfoActivity.class);
                activity.startActivity(simInfoIntent);
                return;
        }
    }
}
