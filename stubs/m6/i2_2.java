// Stand-in for the Google Mobile Ads settings manager (MobileAds.initialize): a and d are locks, b starting, c started.
package m6;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.cp;

public final class i2_2 {
    private static i2_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public b1_2 f;
    public f6.q_2 h = new f6.q_2();

    public static synchronized i2_2 c() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** Connects to the (stand-in) service. */
    public void b(Context context) {
        if (f == null) {
            f = new b1_2() {
                @Override
                public void W0(h2_2 listener) {}

                @Override
                public void R2(cp adapterCreator) {}

                @Override
                public void I2(u2_2 configuration) {}
            };
        }
    }

    /** Starts the SDK. */
    public void e(Context context) {
        synchronized (a) {
            b = false;
            c = true;
        }
        Log.d("Ads", "Mobile Ads stand-in started");
    }
}
