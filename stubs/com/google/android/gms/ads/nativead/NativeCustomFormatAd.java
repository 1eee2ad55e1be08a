// Stand-in for the Google Mobile Ads NativeCustomFormatAd, which the stand-in never serves.
package com.google.android.gms.ads.nativead;

public final class NativeCustomFormatAd {
}
