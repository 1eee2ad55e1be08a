// Stand-in for the Google Mobile Ads service: every load and show is answered on the main looper; a test may make loads or shows fail.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    public static boolean failLoads;
    public static boolean failShows;

    private StandInAds() {}

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A full-screen ad's show: shown, then dismissed on a later turn of the looper, or a failure. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        if (failShows) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad failed to show."));
            return;
        }
        callback.onAdShowedFullScreenContent();
        answer(callback::onAdDismissedFullScreenContent);
    }
}
