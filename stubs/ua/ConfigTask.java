// Stand-in for the Play services Task that Remote Config's fetch and activate chain returns.
package ua;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ConfigTask {
    public interface Continuation {
        ConfigTask then(ConfigTask task) throws Exception;
    }

    public interface SuccessContinuation {
        ConfigTask then(Object result) throws Exception;
    }

    public interface CompleteListener {
        void onComplete(ConfigTask task);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    private static final Executor DIRECT = Runnable::run;

    private boolean done;
    private Object result;
    private Exception failure;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public static ConfigTask forResult(Object result) {
        ConfigTask task = new ConfigTask();
        task.complete(result, null);
        return task;
    }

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

    private void completeFrom(ConfigTask next) {
        next.whenDone(DIRECT, () -> complete(next.result, next.failure));
    }

    /** continueWithTask(executor, continuation). */
    public ConfigTask f(Executor executor, Continuation continuation) {
        ConfigTask next = new ConfigTask();
        whenDone(executor, () -> {
            try {
                next.completeFrom(continuation.then(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** onSuccessTask(continuation), on the thread that completes this task. */
    public ConfigTask m(SuccessContinuation continuation) {
        return k(DIRECT, continuation);
    }

    /** onSuccessTask(executor, continuation). */
    public ConfigTask k(Executor executor, SuccessContinuation continuation) {
        ConfigTask next = new ConfigTask();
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

    /** addOnCompleteListener(listener). */
    public ConfigTask l(CompleteListener listener) {
        whenDone(DIRECT, () -> listener.onComplete(this));
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public ConfigTask c(Executor executor, FailureListener listener) {
        whenDone(executor, () -> {
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }
}
