// Stand-in for Remote Config's fetch step (kind 2): fetches with the given minimum interval.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements Continuation {
    private final ConfigFetchHandler handler;
    private final long minimumFetchInterval;
    private final int kind;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchInterval, int kind) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.kind = kind;
    }

    @Override
    public Task then(Task fetched) {
        return handler.fetch(minimumFetchInterval);
    }
}
