// Stand-in for Play services Tasks' Task: complete at once or once its source completes; listeners run on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Task {
    private static final Executor DIRECT = Runnable::run;

    private boolean done;
    private Object result;
    private Exception failure;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    /**
     * Play services' Task has no public complete, and TaskCompletionSource throws if the outcome
     * is set twice; a second call here overwrites it.
     */
    public void complete(Object value, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            done = true;
            result = value;
            failure = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /**
     * Play services' getResult throws if the task is unfinished or failed; this one returns the
     * field as it is.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return failure;
    }

    private void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void completeFrom(Task next) {
        next.whenDone(DIRECT, () -> complete(next.result, next.failure));
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenDone(executor, () -> {
            try {
                next.completeFrom(continuation.then(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** On the thread that completes this task. */
    public Task onSuccessTask(SuccessContinuation continuation) {
        return onSuccessTask(DIRECT, continuation);
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenDone(executor, () -> {
            if (failure != null) {
                next.complete(null, failure);
                return;
            }
            try {
                next.completeFrom(continuation.then(result));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /**
     * Play services calls this listener on the main thread, not on the thread that completes the
     * task.
     */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenDone(DIRECT, () -> listener.onComplete(this));
        return this;
    }

    /** The listener is handed to the executor only when the task has succeeded. */
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenDone(DIRECT, () -> {
            if (failure == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** The listener is handed to the executor only when the task has failed. */
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(DIRECT, () -> {
            if (failure != null) {
                executor.execute(() -> listener.onFailure(failure));
            }
        });
        return this;
    }
}
