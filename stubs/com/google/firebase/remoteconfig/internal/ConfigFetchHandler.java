// Stand-in for Remote Config's fetch handler: there is no server here, so a fetch completes at once with nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final ConfigMetadataClient frcMetadata;
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(ConfigMetadataClient metadata, ConfigCacheClient fetched, Executor executor) {
        this.frcMetadata = metadata;
        this.fetchedConfigsCache = fetched;
        this.executor = executor;
    }

    public Task fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        long last = frcMetadata.preferences.getLong("last_fetch_time_in_millis", 0L);
        if (now - last >= minimumFetchIntervalInSeconds * 1000L) {
            frcMetadata.preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        // Completes with null, whereas the library's fetch yields a fetch response and, when there
        // are updates, fills the fetched-values cache.
        return Tasks.forResult(null);
    }
}
