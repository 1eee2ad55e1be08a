// Stand-in for the Google Mobile Ads start on a background thread: runs the settings manager's start.
package m6;

import android.content.Context;

public final class g2_2 implements Runnable {
    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
