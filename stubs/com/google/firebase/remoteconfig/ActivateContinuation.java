// Stand-in for Remote Config's activate step of fetchAndActivate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(config.activate());
    }
}
