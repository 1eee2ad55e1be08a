package a4;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel (API 26 and up). m gives its id, c builds it.
 */
public final class a_2 {
    public static final String CHANNEL_ID = "a4glite_general";

    private a_2() {}

    public static String m() {
        return CHANNEL_ID;
    }

    public static NotificationChannel c() {
        return new NotificationChannel(CHANNEL_ID, "A4G Lite", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
