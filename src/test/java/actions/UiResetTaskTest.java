/*
 * Checks BackendEventScheduler with an executor that runs work on the calling thread, so each
 * schedule call finishes before it returns. An event for the registered "cct" backend completes
 * its callback without error and is stored with the "net" metadata from the DecoratingBackend's
 * map. An event for an unregistered name reports IllegalArgumentException to its callback and
 * stores nothing.
 */
package actions;

import static org.junit.Assert.*;

import backends.Backend;
import backends.DecoratingBackend;
import callbacks.ScheduleCallback;
import events.EventDestination;
import events.EventPayload;
import eventscheduler.BackendEventScheduler;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import storage.EventStore;

public class UiResetTaskTest {
    @Test
    public void eventIsStoredForARegisteredBackendAndReportedForAnUnknownOne() {
        EventStore store = new EventStore();
        Map<String, Backend> backends = new HashMap<>();
        backends.put("cct", new DecoratingBackend(Collections.singletonMap("net", "lte")));
        BackendEventScheduler scheduler = new BackendEventScheduler(Runnable::run, backends, store);
        EventPayload event = new EventPayload("launch", Collections.emptyMap());
        ScheduleCallback known = new ScheduleCallback();
        ScheduleCallback unknown = new ScheduleCallback();

        scheduler.schedule(new EventDestination("cct"), event, known);
        scheduler.schedule(new EventDestination("none"), event, unknown);

        assertTrue(known.completed);
        assertNull(known.error);
        assertEquals("lte", store.stored("cct").get(0).metadata.get("net"));
        assertTrue(unknown.error instanceof IllegalArgumentException);
        assertTrue(store.stored("none").isEmpty());
    }
}
