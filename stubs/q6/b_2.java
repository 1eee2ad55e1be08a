// Stand-in for the Google Mobile Ads background executors.
package q6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newCachedThreadPool();

    private b_2() {}
}
