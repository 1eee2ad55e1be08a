// Stand-in for Remote Config's activate step of fetchAndActivate.
package ua;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(config.activate());
    }
}
