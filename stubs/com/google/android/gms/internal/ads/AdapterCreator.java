// Stand-in for the Google Mobile Ads mediation adapter creator, handed to the settings manager at start.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
