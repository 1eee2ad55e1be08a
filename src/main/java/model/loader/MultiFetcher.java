/*
 * Runs a list of Callables in order and stops at the first one that returns non-null. It gathers
 * the exceptions from the failed ones in a pooled list, and if none succeeds, it throws one
 * exception carrying them all.
 */
package model.loader;

import androidx.core.util.Pools;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Tries its fetchers in order and returns the first result that is not null. The failures met on
 * the way are gathered in a list borrowed from the pool.
 */
public final class MultiFetcher implements Callable {
    public final List fetchers;
    public final Pools.Pool pool;

    public MultiFetcher(List fetchers, Pools.Pool pool) {
        this.fetchers = fetchers;
        this.pool = pool;
    }

    @Override
    public final Object call() throws Exception {
        List<Throwable> errors = (List<Throwable>) this.pool.acquire();
        try {
            for (Callable fetcher : (List<Callable>) this.fetchers) {
                try {
                    // A null result means "not found here". The loop moves on without adding an
                    // error.
                    Object data = fetcher.call();
                    if (data != null) {
                        return data;
                    }
                } catch (Exception e) {
                    // Only Exceptions are caught and gathered. An Error leaves at once, and the
                    // finally block still runs.
                    errors.add(e);
                }
            }
            // Three fetchers where two throw and one returns null give "Fetch failed: 2 causes".
            // An empty fetcher list gives "0 causes".
            Exception failure = new Exception("Fetch failed: " + errors.size() + " causes");
            for (Throwable error : errors) {
                failure.addSuppressed(error);
            }
            throw failure;
        } finally {
            // Runs on every exit, including a successful return, so each acquire is matched by one
            // release.
            this.pool.release(errors);
        }
    }
}
