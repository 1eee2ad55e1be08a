// Stand-in for Remote Config's metadata client: its settings live in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .apply();
    }
}
