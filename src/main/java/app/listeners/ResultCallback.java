/*
 * Adapts a Play services Task success to an AppUpdateListener: onSuccess hands the result to the
 * listener's invoke unchanged, and kind changes nothing because both branches make the same call.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 target;

    public ResultCallback(int kind, AppUpdateListener appUpdateListener) {
        this.kind = kind;
        this.target = appUpdateListener;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback = this.target;
        switch (this.kind) {
            case 0:{
                callback.invoke(result);
                break;
            }
            default:{
                callback.invoke(result);
                break;
            }
        }
    }
}
