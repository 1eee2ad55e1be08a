/*
 * Pairs a source key with the Callable that fetches the data.
 */
package model.loader;

import java.util.concurrent.Callable;

import load.Key;

/**
 * Both fields are stored as given. MultiFetcher is one Callable that can serve as the fetcher.
 */
public final class LoadData {
    public final Key sourceKey;
    public final Callable fetcher;

    public LoadData(Key sourceKey, Callable fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
