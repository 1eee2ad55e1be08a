package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.SpeedTestActivity;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.AdFreeState;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * Runs before and after each test because the manager fields and StandInAds flags are static
     * and would otherwise carry over between tests. The remote config default turns the menu ad
     * back on.
     */
    @Before
    @After
    public void reset() {
        InterstitialAdManager.instance = null;
        InterstitialAdManager.splashAd = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.backupAd = null;
        InterstitialAdManager.showing = Boolean.FALSE;
        StandInAds.failLoads = false;
        StandInAds.failShows = false;
        AdFreeState.isAdFree = false;
        FirebaseRemoteConfig.getInstance().defaults.put("menu_interstitial", "true");
    }

    private static void idle() {
        // Runs every task now due on the main looper, so queued ad callbacks complete before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains every intent started so far, so later checks see only what a tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the permission request made at start
        }
        return activity;
    }

    private static String tapSpeedTest(MainActivity activity) {
        activity.getBinding().speedTestBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // null means the tap started no activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void menuTapShowsTheAdThenOpensTheScreenOnDismissal() {
        MainActivity activity = startMain();
        assertEquals(SpeedTestActivity.class.getName(), tapSpeedTest(activity));
        // Lets the load begun by the first tap finish, so an ad is ready for the next tap.
        idle();
        assertNotNull(InterstitialAdManager.interstitialAd);

        assertNull(tapSpeedTest(activity));
        // Runs a single task so the ad can be seen while it is still showing, before its dismissal
        // is processed.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(InterstitialAdManager.showing);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertFalse(InterstitialAdManager.showing);
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("a new ad loads after the dismissal", InterstitialAdManager.interstitialAd);
    }

    @Test
    public void failedShowOpensTheScreenAndLoadsAgain() {
        MainActivity activity = startMain();
        tapSpeedTest(activity);
        idle();
        StandInAds.failShows = true;
        assertNull(tapSpeedTest(activity));
        idle();
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    private static void assertOpensAtOnceAndLoadsNothing() {
        MainActivity activity = startMain();
        assertEquals(SpeedTestActivity.class.getName(), tapSpeedTest(activity));
        idle();
        assertNull(InterstitialAdManager.interstitialAd);
    }

    @Test
    public void noAdWhenFlagOffAdFreeOfflineOrLoadFails() {
        FirebaseRemoteConfig.getInstance().defaults.put("menu_interstitial", "false");
        assertOpensAtOnceAndLoadsNothing();
        // Each reset clears the previous case's setting, so every case tests a single cause.
        reset();
        AdFreeState.isAdFree = true;
        assertOpensAtOnceAndLoadsNothing();
        reset();
        StandInAds.failLoads = true;
        assertOpensAtOnceAndLoadsNothing();
        assertFalse("a failed load frees the slot for the next try", InterstitialAdManager.getInstance().interstitialLoading);
        reset();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertOpensAtOnceAndLoadsNothing();
    }
}
