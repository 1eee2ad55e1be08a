// Stand-in for a Play services continuation (kind 6): drops the result, completing with null.
package f9;

import ua.ConfigTask;

public final class b_2 implements ConfigTask.SuccessContinuation {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ConfigTask then(Object result) {
        return ConfigTask.forResult(null);
    }
}
