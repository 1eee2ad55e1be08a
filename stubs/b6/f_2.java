// Stand-in for Remote Config's fetch step (kind 2): fetches with the given minimum interval.
package b6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class f_2 implements Continuation {
    private final va.d_2 handler;
    private final long minimumFetchInterval;
    private final int kind;

    public f_2(va.d_2 handler, long minimumFetchInterval, int kind) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.kind = kind;
    }

    @Override
    public Task then(Task fetched) {
        return handler.fetch(minimumFetchInterval);
    }
}
