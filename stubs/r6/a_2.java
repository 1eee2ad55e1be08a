// Stand-in for the Google Mobile Ads InterstitialAd: loads a blank ad; show reports shown, then dismissed.
package r6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAds;

import f6.u_2;

public class a_2 {
    private u_2 callback;

    /** load(context, adUnitId, request, callback). */
    public static void a(Context context, String adUnitId, f6.f_2 request, h6.a_2 loadCallback) {
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                loadCallback.b(new f6.l_2(3, "No ad to show."));
            } else {
                loadCallback.c(new a_2());
            }
        });
    }

    /** setFullScreenContentCallback(callback). */
    public void b(u_2 contentCallback) {
        callback = contentCallback;
    }

    /** show(activity): the callback is read when the show is answered, so it may be set after this call. */
    public void c(Activity activity) {
        StandInAds.answer(() -> StandInAds.show(callback));
    }
}
