// Stand-in for the Google Mobile Ads AdLoader for native ads: a load is answered with a blank native ad.
package f6;

import android.content.Context;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.internal.ads.cr;

public final class d_2 {
    private final v6.b_2 nativeListener;
    private final b_2 adListener;

    public d_2(Context context, String adUnitId, v6.b_2 nativeListener, b_2 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** loadAd(request). */
    public void a(f_2 request) {
        StandInAds.answer(() -> {
            if (StandInAds.failLoads) {
                adListener.b(new l_2(3, "No ad to show."));
                return;
            }
            nativeListener.c(new cr("Stand-in ad", "A blank ad from the stand-in ad service.", "Open"));
            adListener.d();
        });
    }
}
