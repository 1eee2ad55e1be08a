/*
 * Shows the final upload speed and then ends the test, as a coroutine body that SpeedTestRunner
 * launches on the main dispatcher once the upload thread reports a non-zero final speed. It writes
 * UploadTest's final speed into the upload text with the activity's decimal format. If testEnded
 * is still false, it then runs a UiResetTask of kind 0 that gets the same three BooleanRef objects
 * the runner holds, so the reset's flag changes reach the runner too.
 */
package actions;

import android.widget.TextView;

import com.example.a4glite.ui.NetSpeedActivity;

import java.text.Format;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import speedtest.UploadTest;

public final class SpeedResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetSpeedActivity activity;
    public final Ref.BooleanRef resultPosted;
    public final Ref.BooleanRef downloadFinished;
    public final Ref.BooleanRef uploadFinished;

    public SpeedResultTask(NetSpeedActivity activity, Ref.BooleanRef resultPosted, Ref.BooleanRef downloadFinished, Ref.BooleanRef uploadFinished, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.resultPosted = resultPosted;
        this.downloadFinished = downloadFinished;
        this.uploadFinished = uploadFinished;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Kotlin's suspend-lambda protocol: create makes a fresh copy bound to the new
        // continuation, carrying the same activity and flag references, so each launch writes to
        // the runner's shared flags.
        return new SpeedResultTask(this.activity, this.resultPosted, this.downloadFinished, this.uploadFinished, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SpeedResultTask task = (SpeedResultTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke builds that copy and runs its body at once; the body never suspends, so Unit is
        // returned straight away.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        TextView textView = this.activity.getBinding().uploadSpeedText;
        Format decimalFormat = this.activity.getDecimalFormat();
        UploadTest uploadTest = this.activity.uploadTest;
        Double finalSpeed = null;
        if (uploadTest != null) {
            finalSpeed = uploadTest.getFinalSpeed();
        }
        textView.setText(decimalFormat.format(finalSpeed).toString());
        NetSpeedActivity netSpeedActivity = this.activity;
        // The reset sets testEnded true, so once it has run no further reset is posted from here.
        if (!netSpeedActivity.testEnded) {
            // This body runs on the main thread, so runOnUiThread executes the reset immediately
            // instead of queueing it.
            netSpeedActivity.runOnUiThread(new UiResetTask(netSpeedActivity, this.resultPosted, this.downloadFinished, this.uploadFinished, 0));
        }
        return Unit.INSTANCE;
    }
}
