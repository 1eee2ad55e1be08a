// Stand-in for the Google Mobile Ads background app open load (kinds 4 and 0 pick format and thread in the SDK).
package i;

import android.app.Activity;

import com.google.android.gms.internal.ads.xe;

public final class g_2 implements Runnable {
    private final Activity activity;
    private final String adUnitId;
    private final f6.f_2 request;
    private final h6.a_2 callback;

    public g_2(Activity activity, String adUnitId, f6.f_2 request, h6.a_2 callback, int format, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new xe(activity, adUnitId, request.a, 3, callback).a();
    }
}
