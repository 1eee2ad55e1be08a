/*
 * Keeps three interstitial slots (splash, regular and backup) in static fields shared across the
 * app. It loads them through the Google Mobile Ads SDK only when the app is not ad free and a
 * network is connected, and shows them with callbacks that clear the slot afterwards. The loading
 * flags live on the single instance returned by getInstance(). InterstitialLoadCallback and the
 * show callbacks reset those flags along with the static slots, and showing records whether a
 * full-screen ad is currently on screen.
 */
package app.ads;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.a4glite.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.compat.AdFreeState;

public final class InterstitialAdManager {
    /**
     * Created lazily by getInstance(). The ad slots are static but the loading flags are per
     * instance, so any second instance would share the ads but not the flags.
     */
    public static InterstitialAdManager instance;
    public static InterstitialAd splashAd;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd backupAd;
    public static Boolean showing = Boolean.FALSE;
    public boolean splashLoading;
    public boolean interstitialLoading;
    public boolean backupLoading;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            InterstitialAdManager manager = new InterstitialAdManager();
            manager.splashLoading = false;
            manager.interstitialLoading = false;
            manager.backupLoading = false;
            instance = manager;
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The method returns false
        // when the service is missing, when there is no active network, or when that network is
        // not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    public final void loadInterstitial(Activity activity) {
        // These guards keep at most one regular interstitial pending: a call returns without
        // requesting while a load is in flight or a loaded ad is still waiting to be shown.
        if (!AdFreeState.isAdFree && isNetworkAvailable(activity) && interstitialAd == null && !this.interstitialLoading) {
            this.interstitialLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            // Variant 2 reaches the default branches of InterstitialLoadCallback, which write to
            // interstitialAd and interstitialLoading.
            InterstitialAd.load(activity, activity.getString(R.string.inerstialAds), request, new InterstitialLoadCallback(this, 2));
        }
    }

    public final void loadSplashAd(Activity activity) {
        if (!AdFreeState.isAdFree && isNetworkAvailable(activity) && splashAd == null && !this.splashLoading) {
            this.splashLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            // Variant 0 makes the callback fill splashAd and reset splashLoading.
            InterstitialAd.load(activity, activity.getString(R.string.splash_inter), request, new InterstitialLoadCallback(this, 0));
        }
    }

    public final void showInterstitialAd(boolean reload, Activity activity, AdCompleteListener listener) {
        // A waiting splash ad takes precedence. If there is none, the regular interstitial is
        // shown. With neither, the listener completes at once, and a load for next time starts if
        // reload is true.
        if (splashAd != null) {
            showSplashAd(activity, listener);
        } else {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.show(activity);
                // PendingShowCallback clears this slot, starts the next load and completes the
                // listener once the ad is dismissed or fails to show.
                interstitialAd.setFullScreenContentCallback(new PendingShowCallback(this, activity, listener));
            } else {
                if (reload) {
                    loadInterstitial(activity);
                }
                listener.onComplete();
            }
        }
    }

    // The listener is notified before the splash ad is shown, so the show callback gets none.
    public final void showSplashAd(Activity activity, AdCompleteListener listener) {
        InterstitialAd ad = splashAd;
        listener.onComplete();
        if (ad != null) {
            splashAd.show(activity);
            // Kind 0 with a null listener clears splashAd and splashLoading on dismissal or
            // failure; it does not request a replacement.
            splashAd.setFullScreenContentCallback(new InterstitialShowCallback(this, null, 0));
        }
    }
}
