// Stand-in for Play services Preconditions: d checks for the main thread, i for null.
package v5;

import android.os.Looper;

public final class m_2 {
    private m_2() {}

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
