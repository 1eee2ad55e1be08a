// Stand-in for the Google Mobile Ads feature switches: value() is the switch's value; all are off in the stand-in.
package com.google.android.gms.internal.ads;

public final class FeatureSwitch {
    public static final FeatureSwitch INIT_ON_SINGLE_THREAD = new FeatureSwitch();
    public static final FeatureSwitch INIT_ON_THREAD_POOL = new FeatureSwitch();
    public static final FeatureSwitch APP_OPEN_LOAD_ON_THREAD_POOL = new FeatureSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}
