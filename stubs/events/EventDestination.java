// Stand-in for the event transport's destination: the name of the backend an event goes to.
package events;

public final class EventDestination {
    public final String backendName;

    public EventDestination(String backendName) {
        this.backendName = backendName;
    }
}
