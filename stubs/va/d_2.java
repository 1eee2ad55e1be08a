// Stand-in for Remote Config's fetch handler: there is no server here, so a fetch completes at once with nothing new.
package va;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 {
    public static final long i = 43200L;
    public final ConfigMetadata g;
    public final ConfigCache e;
    public final Executor c;

    public d_2(ConfigMetadata metadata, ConfigCache fetched, Executor executor) {
        this.g = metadata;
        this.e = fetched;
        this.c = executor;
    }

    public Task fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        long last = g.a.getLong("last_fetch_time_in_millis", 0L);
        if (now - last >= minimumFetchIntervalInSeconds * 1000L) {
            g.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        return Tasks.forResult(null);
    }
}
