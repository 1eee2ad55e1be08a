/*
 * Exercises the launch splash screen. Its progress countdown records the launch in preferences and
 * then opens StartupActivity. The Start button shows the splash interstitial before moving on, and
 * the tests also cover recovery when that ad fails to show and the in-app update check. Ads and
 * update availability are set through static switches on StandInAds and AppUpdateManager, so every
 * test relies on the @After method putting them back. Started activities are read from
 * Robolectric's queue one at a time, so a helper call can also drain the intent left by the
 * countdown.
 */
package com.example.a4glite.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.a4glite.R;
import com.google.android.gms.ads.StandInAds;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noUpdate() {
        AppUpdateManager.setUpdateAvailability(1);
        StandInAds.failShows = false;
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees a new one, and
     * returns null once nothing more was started.
     */
    private static String startedName(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // Robolectric plays an animation through within the lifecycle's idle(), so the countdown has
    // ended once setup() returns.
    @Test
    public void countdownCountsTheLaunchAndOpensStartup() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        // With fresh preferences, the first launch leaves LAUNCH_COUNT at 1.
        assertEquals(1, app.getSharedPreferences(app.getString(R.string.app_preferences), 0).getInt("LAUNCH_COUNT", 0));
        // The native ad loaded: the progress bar gives way to Start.
        assertEquals(View.VISIBLE, splash.getBinding().btnStart.getVisibility());
        assertEquals(View.GONE, splash.getBinding().progressBar.getVisibility());
        // Online, the countdown runs 12,000 ms; with no active network it runs 3,000 ms, as the
        // next test shows.
        assertEquals(12_000, splash.getProgressAnimator().getDuration());
        assertEquals(StartupActivity.class.getName(), startedName(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineCountdownLastsThreeSeconds() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(3_000, splash.getProgressAnimator().getDuration());
        assertEquals(StartupActivity.class.getName(), startedName(splash));
    }

    @Test
    public void startShowsTheSplashAdThenOpensStartup() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains the intent left by the countdown so the next check sees only what the Start tap
        // opened.
        startedName(splash);
        splash.getBinding().btnStart.performClick();
        assertEquals(StartupActivity.class.getName(), startedName(splash));
    }

    @Test
    public void failedSplashAdOpensStartupOnceAndTheNextSplashLoadsAnother() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        startedName(splash);
        StandInAds.failShows = true;
        splash.getBinding().btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failed show still opens StartupActivity, and the empty queue right after proves it
        // was opened only once.
        assertEquals(StartupActivity.class.getName(), startedName(splash));
        assertNull(startedName(splash));
        // The failed ad is dropped, and building a new splash loads a replacement into the same
        // static slot.
        assertNull(InterstitialAdManager.splashAd);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(InterstitialAdManager.splashAd);
    }

    private static int updateFlows(SplashActivity splash) {
        int flows = 0;
        // Drains every startActivityForResult call and counts those with request code 123, so a
        // flow started twice would count 2.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(splash).getNextStartedActivityForResult()) != null; ) {
            flows += started.requestCode == 123 ? 1 : 0;
        }
        return flows;
    }

    @Test
    public void updateListenerStartsTheFlowOnlyInItsMode() {
        // Mode 0 (requestAppUpdate) takes an available update (2), mode 1 (onResume) one in progress (3).
        for (int availability : new int[] {2, 3}) {
            AppUpdateManager.setUpdateAvailability(availability);
            assertEquals(1, updateFlows(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        }
        AppUpdateManager.setUpdateAvailability(1);
        assertEquals(0, updateFlows(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
