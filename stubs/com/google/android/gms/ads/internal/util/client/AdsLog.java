// Stand-in for the Google Mobile Ads client logger: writes to Android's log under "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    private AdsLog() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** A failed call into the SDK's service. */
    public static void warnRemoteCall(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
