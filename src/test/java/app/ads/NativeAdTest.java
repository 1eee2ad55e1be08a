/*
 * Opens AnimationActivity under Robolectric and inspects its native_ad card once the main looper
 * is idle. When the ad loads, the card's first child is a NativeAdView. Its headline and
 * call-to-action texts match what StandInAds provides, and its registered headline view is the
 * ad_headline text view. A disabled animation_native flag, the ad-free state, a failed load or no
 * active network must each leave the card with no children.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.a4glite.R;
import com.example.a4glite.ui.AnimationActivity;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.AdFreeState;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * Runs only after each test. The second test also calls it between its cases, so the
     * conditions it sets do not pile up.
     */
    @After
    public void reset() {
        StandInAds.failLoads = false;
        AdFreeState.isAdFree = false;
        FirebaseRemoteConfig.getInstance().defaults.put("animation_native", "true");
    }

    private static CardView loadedCard() {
        AnimationActivity screen = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the card after the looper has run, so any ad load has already finished or
        // failed.
        return screen.findViewById(R.id.native_ad);
    }

    @Test
    public void screenCardShowsTheStandInAd() {
        CardView card = loadedCard();
        NativeAdView adView = (NativeAdView) card.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // Checks that the headline view was registered with the ad view, not just filled with
        // text.
        assertEquals(adView.getHeadlineView(), adView.findViewById(R.id.ad_headline));
    }

    @Test
    public void cardStaysEmptyWhenFlagOffAdFreeOfflineOrLoadFails() {
        FirebaseRemoteConfig.getInstance().defaults.put("animation_native", "false");
        // Zero children means no ad view was ever added to the card.
        assertEquals(0, loadedCard().getChildCount());
        reset();

        AdFreeState.isAdFree = true;
        assertEquals(0, loadedCard().getChildCount());
        reset();

        StandInAds.failLoads = true;
        assertEquals(0, loadedCard().getChildCount());
        reset();

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, loadedCard().getChildCount());
    }
}
