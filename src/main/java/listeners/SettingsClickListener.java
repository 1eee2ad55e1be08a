/*
 * One click handler for the settings rows, chosen by the action number given to its constructor.
 * Actions open the privacy page, the store page or a share chooser, switch the night mode and keep
 * it, go back, or open the language screen.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.a4glite.R;
import com.example.a4glite.ui.SelectLangActivity;
import com.example.a4glite.ui.SettingsActivity;

/**
 * Rows of the settings screen: 0 privacy policy, 1 rate the app, 2 share it, 3 switch the night
 * mode, 4 back, and any other value the language screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        // Built on every click, but only rate (1) and share (2) use it. It ends with this app's
        // package name.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (this.action) {
            case 0:
                // The address comes from a string resource. If no app can open it, startActivity
                // throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.settings_privacy_url))));
                return;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                return;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, storeLink);
                // The chooser asks the user which app to use on every share, even when a default
                // share app is set.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.settings_share_app)));
                return;
            case 3:
                // Same switch as the main screen's moon icon: from night to day, from anything else to night.
                int mode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
                AppCompatDelegate.setDefaultNightMode(mode);
                // Saved under "MODE" so the choice outlasts this process.
                activity.prefs.edit().putInt("MODE", mode).apply();
                // recreate rebuilds this screen so it is drawn again in the new mode.
                activity.recreate();
                return;
            case 4:
                activity.onBackPressed();
                return;
            default:
                // Every action outside 0 to 4 lands here. The extra marks that the language screen
                // was opened from settings.
                activity.startActivity(new Intent(activity, SelectLangActivity.class)
                        .putExtra(SelectLangActivity.RETURN_TO_MAIN, true));
                return;
        }
    }
}
