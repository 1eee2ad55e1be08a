/*
 * Stores the chosen locale as text in its own private preferences file and rebuilds it on reading.
 * It also reports the locale the configuration uses now.
 */
package localization;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/** Keeps the locale the user chose for the app, apart from the raw LANG_KEY code. */
public final class LocaleStore {
    private static final String FILE = "app_locale";
    private static final String KEY = "LOCALE";

    private LocaleStore() {
    }

    public static Locale getCurrentLocale(Context context) {
        // Takes the first entry of the configuration's locale list, the one with the highest
        // priority.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    /** The stored locale, or null when none was ever stored. */
    public static Locale getStoredLocale(Context context) {
        String value = prefs(context).getString(KEY, null);
        if (value == null) {
            return null;
        }
        // The limit of 3 keeps any later underscores in the variant. "en_US" gives Locale("en",
        // "US", "") and "es" gives Locale("es", "", "").
        String[] parts = value.split("_", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }

    public static void storeLocale(Context context, Locale locale) {
        // Locale.toString writes language, country and variant joined by underscores, the form
        // that getStoredLocale splits.
        prefs(context).edit().putString(KEY, locale.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
