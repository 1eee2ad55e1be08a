// Stand-in for Remote Config's setConfigSettingsAsync body (kind 1): stores the settings in the metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Object> {
    private final FirebaseRemoteConfig config;
    private final int kind;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCallable(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            config.fetchHandler.frcMetadata.setConfigSettings(settings);
        }
        return null;
    }
}
