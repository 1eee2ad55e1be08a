// Stand-in for Play services Tasks: a task that is already complete, with a result or a failure.
package tasks;

import java.util.concurrent.Executor;

public final class Task {
    private final Object result;
    private final Exception failure;

    private Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forFailure(Exception failure) {
        return new Task(null, failure);
    }

    /** addOnSuccessListener(executor, listener). */
    public Task d(Executor executor, SuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onResult(result));
        }
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public Task c(Executor executor, FailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
