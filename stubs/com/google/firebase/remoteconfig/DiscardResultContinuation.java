// Stand-in for the continuation that ends Remote Config's fetch (kind 6): drops the result, completing with null.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DiscardResultContinuation implements SuccessContinuation {
    private final int kind;

    public DiscardResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
