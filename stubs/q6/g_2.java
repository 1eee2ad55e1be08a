// Stand-in for the Google Mobile Ads client logger: writes to Android's log under "Ads".
package q6;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {}

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
