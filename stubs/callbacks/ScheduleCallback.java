// Stand-in for the event transport's schedule callback: keeps the outcome, null when the event was stored.
package callbacks;

public class ScheduleCallback {
    public boolean completed;
    public Exception error;

    public void onComplete(Exception error) {
        this.completed = true;
        this.error = error;
    }
}
