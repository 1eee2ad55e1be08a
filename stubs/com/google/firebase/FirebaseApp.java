// Stand-in for FirebaseApp: initializeApp only keeps the application context for Remote Config.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static Context context;

    private FirebaseApp() {}

    public static void initializeApp(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
