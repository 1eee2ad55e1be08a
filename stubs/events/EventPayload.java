// Stand-in for the event transport's event: a name and its metadata.
package events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventPayload {
    public final String name;
    public final Map<String, String> metadata;

    public EventPayload(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }
}
