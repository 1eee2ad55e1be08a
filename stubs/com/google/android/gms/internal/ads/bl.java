// Stand-in for the Google Mobile Ads native custom format ad, which the stand-in never serves.
package com.google.android.gms.internal.ads;

public final class bl {
}
