// Stand-in for Remote Config's metadata client: its settings live in preferences (a).
package va;

import android.content.SharedPreferences;

import androidx.emoji2.text.a0_2;

public final class ConfigMetadata {
    public final SharedPreferences a;

    public ConfigMetadata(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(a0_2 settings) {
        a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .apply();
    }
}
