package actions;

import android.widget.TextView;

import com.example.a4glite.ui.NetSpeedActivity;

import java.text.Format;

import blocks.SuspendBlock;
import concurrent.SignatureUtil;
import concurrent.TaskScope;
import functions.TwoArgFunction;
import refs.BooleanHolder;
import runtime.VoidResult;
import speedtest.UploadTest;
import tasks.ResumeHandle;

/**
 * Block launched on the main dispatcher when the upload has finished. It shows the final upload
 * speed and then resets the screen.
 */
public final class SpeedResultTask extends SuspendBlock implements TwoArgFunction {
    public final NetSpeedActivity activity;
    public final BooleanHolder flagA;
    public final BooleanHolder flagB;
    public final BooleanHolder flagC;

    public SpeedResultTask(NetSpeedActivity netSpeedActivity, BooleanHolder holder, BooleanHolder holder2, BooleanHolder holder3, ResumeHandle handle) {
        super(2, handle);
        this.activity = netSpeedActivity;
        this.flagA = holder;
        this.flagB = holder2;
        this.flagC = holder3;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle handle) {
        return new SpeedResultTask(this.activity, this.flagA, this.flagB, this.flagC, handle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeedResultTask speedResultTask = (SpeedResultTask) create((TaskScope) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        speedResultTask.invokeBody(result);
        return result;
    }

    @Override
    public final Object invokeBody(Object obj) {
        // A failure delivered as the resume value is rethrown before any view is touched.
        SignatureUtil.rethrowFailure(obj);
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
        return VoidResult.INSTANCE;
    }
}
