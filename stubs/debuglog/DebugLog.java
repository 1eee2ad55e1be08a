// Stand-in for the Timber-like logger's debug call: writes to Android's log under the tag set by LogTag.
package debuglog;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {}

    private static String takeTag() {
        String tag = LogTag.next.get();
        LogTag.next.remove();
        return tag == null ? "App" : tag;
    }

    public static void d() {
        Log.d(takeTag(), "");
    }

    public static void d(String message) {
        Log.d(takeTag(), String.valueOf(message));
    }
}
