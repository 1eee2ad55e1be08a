/*
 * Runs one of two deferred actions chosen by kind, with capture cast to the type that kind needs.
 * A capture of the wrong type fails with ClassCastException, and an unknown kind throws
 * IllegalArgumentException only when the task runs, not when it is built.
 */
package actions;

import android.content.Intent;

import com.example.a4glite.ui.NetSpeedActivity;
import com.example.a4glite.ui.SpeedTestActivity;

import app.billing.BillingManager;
import app.billing.BillingStateListener;
import app.billing.error.ErrorKind;
import app.event.BillingResultEvent;

/** The app's posted one-line tasks, chosen by kind. */
public final class PostedTask implements Runnable {
    private final int kind;
    private final Object capture;

    public PostedTask(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // The speed test screen hands on to the live test once its intro has shown.
                SpeedTestActivity activity = (SpeedTestActivity) capture;
                activity.startActivity(new Intent(activity, NetSpeedActivity.class));
                break;
            }
            case 17: {
                // Kind 17 expects a BillingStateListener and reports a CLIENT_DISCONNECTED event
                // to its manager's error logger, with response code 99 and marker 5.
                BillingManager billing = ((BillingStateListener) capture).billing;
                billing.errorLogger.logBillingError(billing, new BillingResultEvent(ErrorKind.CLIENT_DISCONNECTED,
                        "Billing service: disconnected", 99, 5));
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown task kind " + kind);
        }
    }
}
