// Stand-in for Remote Config's cache of fetched values: with no server it stays empty.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class ConfigCacheClient {
    public final HashMap<String, String> values = new HashMap<>();

    /** The fetched values. */
    public Task get() {
        return Tasks.forResult(values);
    }
}
