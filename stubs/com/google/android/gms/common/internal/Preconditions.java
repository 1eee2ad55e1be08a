// Stand-in for Play services Preconditions: checkMainThread and checkNotNull.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    private Preconditions() {}

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
