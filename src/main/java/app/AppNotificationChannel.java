/*
 * Names and builds the app's single notification channel with default importance. create only
 * builds the object, which must still be registered with NotificationManager before notifications
 * can use it.
 */
package app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel (API 26 and up). channelId gives its id, create builds it.
 */
public final class AppNotificationChannel {
    public static final String CHANNEL_ID = "a4glite_general";

    private AppNotificationChannel() {}

    public static String channelId() {
        return CHANNEL_ID;
    }

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "A4G Lite", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
