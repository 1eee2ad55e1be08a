// Stand-in for the event transport's critical section that stores a scheduled event.
package eventscheduler;

import events.EventDestination;
import events.EventPayload;

public final class PersistEventTask implements Runnable {
    public final BackendEventScheduler scheduler;
    public final EventDestination destination;
    public final EventPayload payload;

    public PersistEventTask(BackendEventScheduler scheduler, EventDestination destination, EventPayload payload, int kind) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only stores the event, whereas the event transport's critical section also schedules
        // upload work for the destination.
        this.scheduler.guard.persist(this.destination, this.payload);
    }
}
