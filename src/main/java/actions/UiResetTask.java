/*
 * Runs one of two unrelated jobs as a Runnable, chosen by kind. Kind 0 ends a speed test on the UI
 * thread: it marks the test ended, re-enables the start button as a restart control, sets the
 * three shared flags true and zeroes the speedometer. Other kinds schedule an event: the
 * destination's backend is looked up by name, the payload is decorated by that backend and
 * persisted through PersistEventTask under the scheduler's guard, and the callback gets the
 * outcome.
 */
package actions;

import com.a4glite.R;
import com.example.a4glite.ui.NetSpeedActivity;

import java.util.logging.Logger;

import backends.Backend;
import backends.DecoratingBackend;
import callbacks.ScheduleCallback;
import events.EventDestination;
import events.EventPayload;
import eventscheduler.BackendEventScheduler;
import eventscheduler.PersistEventTask;
import kotlin.jvm.internal.Ref;

/**
 * The four untyped fields are read by kind. Kind 0 reads them as an activity and three
 * BooleanRefs, and any other kind as a scheduler, destination, callback and payload. A wrong
 * pairing fails with ClassCastException.
 */
public final class UiResetTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiResetTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                NetSpeedActivity activity = (NetSpeedActivity) target;
                Ref.BooleanRef resultPosted = (Ref.BooleanRef) first;
                Ref.BooleanRef downloadFinished = (Ref.BooleanRef) second;
                Ref.BooleanRef uploadFinished = (Ref.BooleanRef) third;
                // SpeedTestRunner leaves its polling loop when it sees testEnded true, so this
                // also stops the loop.
                activity.testEnded = true;
                activity.getStartButton().setEnabled(true);
                activity.getStartButton().setTextSize(16.0f);
                activity.getStartButton().setText(activity.getString(R.string.restart_test));
                // These are the same BooleanRef objects that SpeedTestRunner and SpeedResultTask
                // hold, so both see the test as finished.
                resultPosted.element = true;
                downloadFinished.element = true;
                uploadFinished.element = true;
                activity.getBinding().speedometer.setSpeedAt(0.0f);
                return;
            default:
                BackendEventScheduler scheduler = (BackendEventScheduler) target;
                EventDestination destination = (EventDestination) first;
                ScheduleCallback callback = (ScheduleCallback) second;
                EventPayload payload = (EventPayload) third;
                Logger logger = BackendEventScheduler.LOGGER;
                try {
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    Backend backend = scheduler.backendRegistry.get(destination.backendName);
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", destination.backendName);
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                        return;
                    }
                    // Casting to DecoratingBackend throws ClassCastException for any other
                    // backend; like a failure in decorate or in the guarded persist, it lands in
                    // the catch and is passed to the callback.
                    EventPayload decorated = ((DecoratingBackend) backend).decorate(payload);
                    scheduler.guard.runCritical(new PersistEventTask(scheduler, destination, decorated, 0));
                    // Null tells the callback that scheduling succeeded; it is sent after
                    // runCritical returns.
                    callback.onComplete(null);
                    return;
                } catch (Exception e) {
                    // The failure is logged with only its message and passed on; if
                    // onComplete(null) itself throws, the callback is called again, this time with
                    // that exception.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                    return;
                }
        }
    }
}
