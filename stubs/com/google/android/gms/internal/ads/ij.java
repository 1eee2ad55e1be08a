// Stand-in for the Google Mobile Ads feature switches: i() is the switch's value; all are off in the stand-in.
package com.google.android.gms.internal.ads;

public final class ij {
    public static final ij a = new ij();
    public static final ij b = new ij();
    public static final ij d = new ij();

    public Object i() {
        return Boolean.FALSE;
    }
}
