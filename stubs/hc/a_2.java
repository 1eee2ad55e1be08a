// Stand-in for the Timber-like logger's debug call: writes to Android's log under the tag set by hc.b_2.
package hc;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    private static String takeTag() {
        String tag = b_2.tag.get();
        b_2.tag.remove();
        return tag == null ? "App" : tag;
    }

    public static void a() {
        Log.d(takeTag(), "");
    }

    public static void a(String message) {
        Log.d(takeTag(), String.valueOf(message));
    }
}
