// Stand-in for FirebaseApp: initializeApp only keeps the application context for Remote Config.
package d9;

import android.content.Context;

public final class g_2 {
    public static Context context;

    private g_2() {}

    /** initializeApp(context). */
    public static void f(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
