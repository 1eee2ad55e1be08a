// Stand-in for Play services Tasks: tasks already complete, and call(executor, callable).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.complete(null, exception);
        return task;
    }

    /**
     * A null callable here completes the task with a NullPointerException; Play services throws at
     * once.
     */
    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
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
