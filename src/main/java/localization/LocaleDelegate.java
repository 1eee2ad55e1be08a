/*
 * Reads the stored locale and applies it to three places: the process's default Locale, the given
 * context's resources, and the application's resources when those are a different object.
 */
package localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the stored locale on one screen, on the application and as the default locale. */
public final class LocaleDelegate {
    public final Context context;

    public LocaleDelegate(Context context) {
        this.context = context;
    }

    /** Applies the stored locale; without one, the screen keeps the locale it was given. */
    public void updateLocale() {
        Locale locale = LocaleStore.getStoredLocale(context);
        if (locale == null) {
            return;
        }
        // Changes the default for the whole process, which affects formatting everywhere, not only
        // on this screen.
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        // Skips the application when it is the very same context, so the same resources are not
        // updated twice.
        if (app != null && app != context) {
            apply(app.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        // Works on a copy, so the resources' own configuration is changed only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
