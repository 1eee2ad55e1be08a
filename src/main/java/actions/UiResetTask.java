package actions;

import com.a4glite.R;
import com.example.a4glite.speedmeter.PointerSpeedometer;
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
import storage.EventStore;

/**
 * The four untyped fields are read by kind. Kind 0 reads them as an activity and three
 * BooleanHolders, and any other kind as a scheduler, destination, callback and payload. A wrong
 * pairing fails with ClassCastException.
 */
public final class UiResetTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object flagA;
    public final Object flagB;
    public final Object flagC;

    public UiResetTask(Object target, Object a, Object b, Object c, int i) {
        this.kind = i;
        this.target = target;
        this.flagA = a;
        this.flagB = b;
        this.flagC = c;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object t4 = this.flagC;
        Object t3 = this.flagB;
        Object t2 = this.flagA;
        Object t1 = this.target;
        switch (i) {
            case 0:
                NetSpeedActivity netSpeedActivity = (NetSpeedActivity) t1;
                Ref.BooleanRef holder = (Ref.BooleanRef) t2;
                Ref.BooleanRef holder2 = (Ref.BooleanRef) t3;
                Ref.BooleanRef holder3 = (Ref.BooleanRef) t4;
                // SpeedTestRunner leaves its polling loop when it sees isTesting true, so this
                // also stops the loop.
                netSpeedActivity.isTesting = true;
                netSpeedActivity.getStartButton().setEnabled(true);
                netSpeedActivity.getStartButton().setTextSize(16.0f);
                netSpeedActivity.getStartButton().setText(netSpeedActivity.getString(R.string.restart_test));
                // Marks all three passed-in stages as done.
                holder.element = true;
                holder2.element = true;
                holder3.element = true;
                ((PointerSpeedometer) netSpeedActivity.getBinding().speedometer).setSpeedAt(0.0f);
                return;
            default:
                BackendEventScheduler scheduler = (BackendEventScheduler) t1;
                EventDestination destination = (EventDestination) t2;
                ScheduleCallback callback = (ScheduleCallback) t3;
                EventPayload payload = (EventPayload) t4;
                Logger logger = BackendEventScheduler.LOGGER;
                Logger logger2 = BackendEventScheduler.LOGGER;
                try {
                    // The callback is called exactly once on every path. It gets an
                    // IllegalArgumentException for an unknown backend, null after the event is
                    // persisted, or the caught exception.
                    Backend backend = scheduler.backendRegistry.get(destination.backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", destination.backendName);
                        logger2.warning(format);
                        callback.onComplete(new IllegalArgumentException(format));
                        return;
                    }
                    // A backend that is not a DecoratingBackend makes this cast throw; the catch
                    // below reports that to the callback.
                    EventPayload decorated = ((DecoratingBackend) backend).decorate(payload);
                    ((EventStore) scheduler.guard).runCritical(new PersistEventTask(scheduler, destination, decorated, 0));
                    callback.onComplete(null);
                    return;
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                    return;
                }
        }
    }
}
