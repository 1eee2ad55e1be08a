/*
 * A single shared logger that writes the signal screen's messages under one tag.
 */
package logging;

import android.util.Log;

/**
 * Holds the logger the signal screen reports to.
 */
public final class LoggerHolder {
    public static final LoggerHolder logger = new LoggerHolder();
    /**
     * Both methods log under this tag, so logcat can filter them together.
     */
    public static final String TAG = "SignalStrength";

    public void logPermissionDenied() {
        // Warning level, above the debug level of logCellInfo, so it stays visible under stricter
        // log filters.
        Log.w(TAG, "Permission denied: signal strength is not read");
    }

    public void logCellInfo() {
        Log.d(TAG, "Cell info read");
    }
}
