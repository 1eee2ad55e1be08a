// Stand-in for the Google Mobile Ads feature flags: a(context) loads them; S9 and T9 are the background-start flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gi {
    public static final Object S9 = "gads:init:init_on_bg_thread";
    public static final Object T9 = "gads:app_open_ad:load_on_bg_thread";

    private gi() {}

    public static void a(Context context) {
    }
}
