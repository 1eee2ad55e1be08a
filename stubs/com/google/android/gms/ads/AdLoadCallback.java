// Stand-in for the Google Mobile Ads AdLoadCallback: told of a failed load or given the loaded ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded(AdT ad) {}
}
