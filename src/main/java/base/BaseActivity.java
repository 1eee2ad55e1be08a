/*
 * Common superclass that applies the stored locale and gives every screen the shared remote config
 * and preferences.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import localization.LocaleDelegate;

/**
 * Base of every screen: the remote config, the app's preferences and the locale delegate, which
 * puts the stored language on each screen before it inflates its views.
 */
public class BaseActivity extends AppCompatActivity {
    private LocaleDelegate localeDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the locale is already in place when the subclass inflates
        // its views.
        getLocaleDelegate().updateLocale();
        super.onCreate(savedInstanceState);
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    // File "Myrehgffs" holds the app's own settings, such as MODE (1 light, 2 dark).
    public SharedPreferences getSharedPreferences() {
        // Private mode, so only this app can read the file; every screen gets the same file.
        return getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE);
    }

    public LocaleDelegate getLocaleDelegate() {
        // Created on first use and kept for the lifetime of the activity.
        if (localeDelegate == null) {
            localeDelegate = new LocaleDelegate(this);
        }
        return localeDelegate;
    }
}
