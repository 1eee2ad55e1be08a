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

/**
 * Block launched on the main dispatcher when the upload has finished. It shows the final upload
 * speed and then resets the screen.
 */
public final class SpeedResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetSpeedActivity activity;
    public final Ref.BooleanRef flagA;
    public final Ref.BooleanRef flagB;
    public final Ref.BooleanRef flagC;

    public SpeedResultTask(NetSpeedActivity netSpeedActivity, Ref.BooleanRef holder, Ref.BooleanRef holder2, Ref.BooleanRef holder3, Continuation handle) {
        super(2, handle);
        this.activity = netSpeedActivity;
        this.flagA = holder;
        this.flagB = holder2;
        this.flagC = holder3;
    }

    @Override
    public final Continuation create(Object obj, Continuation handle) {
        return new SpeedResultTask(this.activity, this.flagA, this.flagB, this.flagC, handle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeedResultTask speedResultTask = (SpeedResultTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        speedResultTask.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.activity.getBinding().uploadSpeedText;
        Format decimalFormat = this.activity.getDecimalFormat();
        UploadTest uploadTest = this.activity.speedUpdater;
        Double d2 = null;
        if (uploadTest != null) {
            double a = uploadTest.getFinalSpeed();
            d2 = new Double(a);
        }
        textView.setText(decimalFormat.format(d2).toString());
        NetSpeedActivity netSpeedActivity = this.activity;
        // The reset sets isTesting true, so once it has run no further reset is posted from here.
        if (!netSpeedActivity.isTesting) {
            netSpeedActivity.runOnUiThread(new UiResetTask(netSpeedActivity, this.flagA, this.flagB, this.flagC, 0));
        }
        return Unit.INSTANCE;
    }
}
