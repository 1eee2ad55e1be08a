// Stand-in for the Google Mobile Ads NativeAd.OnNativeAdLoadedListener.
package v6;

import com.google.android.gms.internal.ads.cr;

public interface b_2 {
    void c(cr nativeAd);
}
