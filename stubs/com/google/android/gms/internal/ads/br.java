// Stand-in for the Google Mobile Ads NativeAd.Image: b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class br {
    public final Drawable b;

    public br(Drawable drawable) {
        this.b = drawable;
    }
}
