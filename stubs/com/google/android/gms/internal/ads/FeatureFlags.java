// Stand-in for the Google Mobile Ads feature flags: initialize(context) loads them; two flags start work in the background.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FeatureFlags {
    public static final Object INIT_ON_BG_THREAD = "gads:init:init_on_bg_thread";
    public static final Object APP_OPEN_LOAD_ON_BG_THREAD = "gads:app_open_ad:load_on_bg_thread";

    private FeatureFlags() {}

    public static void initialize(Context context) {
    }
}
