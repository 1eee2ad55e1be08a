// Stand-in for the event transport's backend that adds its own metadata to each event before it is stored.
package backends;

import java.util.HashMap;
import java.util.Map;

import events.EventPayload;

public final class DecoratingBackend implements Backend {
    public final Map<String, String> extras;

    public DecoratingBackend(Map<String, String> extras) {
        this.extras = extras;
    }

    public EventPayload decorate(EventPayload payload) {
        Map<String, String> metadata = new HashMap<>(payload.metadata);
        metadata.putAll(this.extras);
        return new EventPayload(payload.name, metadata);
    }
}
