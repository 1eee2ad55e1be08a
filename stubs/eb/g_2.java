// Stand-in for Play services Tasks.call(executor, callable), as Remote Config uses it.
package eb;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import ua.ConfigTask;

public final class g_2 {
    private g_2() {}

    public static ConfigTask i(Callable<?> callable, Executor executor) {
        ConfigTask task = new ConfigTask();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
