// Stand-in for Play services Tasks' executors: a is the main-thread executor.
package z7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}
