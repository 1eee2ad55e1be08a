// Stand-in for the event transport's store: keeps events per backend, written one task at a time.
package storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.EventDestination;
import events.EventPayload;

public final class EventStore {
    /**
     * Events live in memory only, unlike the event transport's database-backed store, so they are
     * lost with the process.
     */
    private final Map<String, List<EventPayload>> events = new HashMap<>();

    public synchronized void runCritical(Runnable task) {
        task.run();
    }

    public synchronized void persist(EventDestination destination, EventPayload payload) {
        List<EventPayload> list = this.events.get(destination.backendName);
        if (list == null) {
            list = new ArrayList<>();
            this.events.put(destination.backendName, list);
        }
        list.add(payload);
    }

    public synchronized List<EventPayload> stored(String backendName) {
        List<EventPayload> list = this.events.get(backendName);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
