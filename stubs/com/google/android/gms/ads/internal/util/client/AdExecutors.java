// Stand-in for the Google Mobile Ads background executors: one thread, and a pool.
package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor SINGLE_THREAD = Executors.newSingleThreadExecutor();
    public static final Executor THREAD_POOL = Executors.newCachedThreadPool();

    private AdExecutors() {}
}
