/*
 * Resumes the activity's suspending connectSocket call: it holds that call's saved state and, when
 * resumed, hands control straight back to it.
 */
package actions;

import com.example.a4glite.ui.LTEDetailsActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.net.Socket;

public final class LteDetailsContinuation extends ContinuationImpl {
    public Socket socket;
    public long timeout;
    public int label;
    public Object result;
    public final LTEDetailsActivity activity;

    public LteDetailsContinuation(LTEDetailsActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored and the sign bit of label is set before connectSocket is re-entered
        // with null and zero arguments and this object. Whatever it returns, a suspension marker
        // or a value, becomes this step's result.
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.activity.connectSocket(null, 0, 0, this);
    }
}
