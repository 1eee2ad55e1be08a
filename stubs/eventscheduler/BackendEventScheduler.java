// Stand-in for the event transport's scheduler: hands each event to its backend and the store on the executor.
package eventscheduler;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import actions.UiResetTask;
import backends.Backend;
import callbacks.ScheduleCallback;
import events.EventDestination;
import events.EventPayload;
import storage.EventStore;

public final class BackendEventScheduler {
    public static final Logger LOGGER = Logger.getLogger("BackendEventScheduler");
    public final Executor executor;
    public final Map<String, Backend> backendRegistry;
    public final EventStore guard;

    public BackendEventScheduler(Executor executor, Map<String, Backend> backendRegistry, EventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }

    public void schedule(EventDestination destination, EventPayload payload, ScheduleCallback callback) {
        this.executor.execute(new UiResetTask(this, destination, callback, payload, 1));
    }
}
