// Stand-in for a Play services continuation (kind 6): drops the result, completing with null.
package f9;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
