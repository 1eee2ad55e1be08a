package app.listeners;

import callables.UnaryFunction;

import tasks.SuccessListener;

/**
 * Passes each success result unchanged to the wrapped update listener; every kind value takes the
 * same path.
 */
public final class ResultCallback implements SuccessListener {
    public final int kind;
    public final UnaryFunction target;

    public ResultCallback(int kind, AppUpdateListener appUpdateListener) {
        this.kind = kind;
        this.target = appUpdateListener;
    }

    @Override
    public final void onResult(Object obj) {
        UnaryFunction callback = this.target;
        switch (this.kind) {
            case 0:{
                callback.apply(obj);
                break;
            }
            default:{
                callback.apply(obj);
                break;
            }
        }
    }
}
