/*
 * Static helpers the screens share: remote-config flags looked up by placement number, native and
 * banner ad loading, screen launching and a null check. Both ad loaders go through mayLoad first,
 * so a disabled placement, an ad-free user or an offline device leads to no ad request at all.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.a4glite.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.AdEventForwarder;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdRenderer;
import app.compat.AdFreeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared helpers: remote-config reads by placement number, the native and banner ad
 * placements, and opening a screen.
 */
public final class AppHelpers {
    private AppHelpers() {}

    /** Remote-config key of flag n; numbers with no placement read as off. */
    private static String flagKey(int n) {
        // Example: isEnabled(config, 8) reads main_native. The gaps 1, 6, 12, 13, 25 and 26, and
        // numbers outside 2 to 29, have no key of their own.
        switch (n) {
            case 2: return "app_open_ad";
            case 3: return "menu_interstitial";
            case 4: return "splash_interstitial";
            case 5: return "settings_interstitial";
            case 7: return "main_banner";
            case 8: return "main_native";
            case 9: return "lte_banner";
            case 10: return "lte_native";
            case 11: return "settings_native";
            case 14: return "signal_banner";
            case 15: return "settings_banner";
            case 16: return "sim_info_banner";
            case 17: return "sim_info_native";
            case 18: return "second_time_native";
            case 19: return "signal_native";
            case 20: return "exit_native";
            case 21: return "animation_native";
            case 22: return "boarding_native";
            case 23: return "how_to_use_native";
            case 24: return "speed_test_native";
            case 27: return "full_screen_native";
            case 28: return "onboarding_native";
            case 29: return "splash_native";
            default: return "";
        }
    }

    public static boolean isEnabled(FirebaseRemoteConfig config, int n) {
        return config.getBoolean(flagKey(n));
    }

    // String 2 picks the onboarding after the first language choice: "1" the feature pager, else the boarding screen.
    public static String getString(FirebaseRemoteConfig config, int n) {
        return config.getString(n == 2 ? "onboarding_screen" : "");
    }

    /**
     * All three must hold. The flag is tested first, so a disabled placement never reaches the
     * ad-free or network checks.
     */
    private static boolean mayLoad(boolean enabled, Activity activity) {
        return enabled && !AdFreeState.isAdFree && InterstitialAdManager.isNetworkAvailable(activity);
    }

    /** Medium native ad into the card R.id.native_ad under root; onLoaded runs once it shows. */
    public static void loadMediumNativeAd(boolean enabled, Activity activity, View root, String adUnitId, final Function0<Unit> onLoaded) {
        // Passes variant 1 for the medium layout. onLoaded is called only from onAdLoaded, so it
        // never runs when mayLoad turns the load away.
        loadNative(enabled, activity, root, adUnitId, 1, new AdListener() {
            @Override // AdListener
            public void onAdLoaded() {
                onLoaded.invoke();
            }
        });
    }

    /** Small native ad into the card R.id.native_ad under root. */
    public static void loadSmallNativeAd(boolean enabled, Activity activity, View root, String adUnitId) {
        // Passes variant 0 with an empty listener, so no caller code runs when the ad loads.
        loadNative(enabled, activity, root, adUnitId, 0, new AdListener() {});
    }

    private static void loadNative(boolean enabled, Activity activity, View root, String adUnitId, int variant, AdListener listener) {
        // The card is looked up before the gate and given to both NativeAdRenderer and
        // AdEventForwarder, so both work on the same card.
        CardView card = root.findViewById(R.id.native_ad);
        if (!mayLoad(enabled, activity)) {
            return;
        }
        new AdLoader(activity, adUnitId, new NativeAdRenderer(activity, card, variant), new AdEventForwarder(listener, card))
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /** Banner into container, shown once it loads. */
    public static void loadBanner(Activity activity, final LinearLayout container, boolean enabled) {
        if (!mayLoad(enabled, activity)) {
            return;
        }
        // Makes a fresh AdView on every call; its unit id comes from the banner_ads string
        // resource.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ads));
        adView.setAdListener(new AdListener() {
            @Override // AdListener
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }
        });
        // Old views are cleared first, so repeated calls leave a single banner. The container is
        // made visible only from onAdLoaded, so a failed load leaves it as the layout set it.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    public static void openScreen(Activity activity, Class<?> screen) {
        // A plain explicit intent with no extras or flags; the current screen stays on the back
        // stack.
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * Returns its argument so the call can wrap an expression inline; a null throws
     * NullPointerException with a fixed message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
