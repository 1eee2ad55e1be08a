// Stand-in for the Google Mobile Ads mediation adapter listener: b closed, n impression, q opened, t clicked.
package com.google.android.gms.internal.ads;

public interface kp {
    void b();

    void n();

    void q();

    void t();
}
