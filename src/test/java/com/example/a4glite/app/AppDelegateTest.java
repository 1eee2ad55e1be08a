/*
 * Checks the application object under Robolectric. Its onCreate should apply the night mode stored
 * in preferences, set up Firebase Remote Config with its fetch settings and create the
 * notification channel. Its onStart should drive AppOpenAdManager through loading, expiring,
 * reloading and showing an app-open ad. Both tests take the application Robolectric already
 * created and call its lifecycle methods by hand, then read the manager's fields directly to see
 * each state.
 */
package com.example.a4glite.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.a4glite.ui.AnimationActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppNotificationChannel;

import appopen.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000. Pulling loadTime back by this much
     * makes the cached ad exactly four hours old, which the second test shows is already old
     * enough to be replaced.
     */
    private static final long FOUR_HOURS = 4 * 3_600_000L;

    @Test
    public void onCreateAppliesModeSetsUpConfigAndChannel() {
        AppDelegate app = (AppDelegate) RuntimeEnvironment.getApplication();
        // The application's own onCreate already ran with nothing stored, which gives
        // MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // commit() writes synchronously, so the onCreate call that follows is sure to read MODE 2,
        // which maps to MODE_NIGHT_YES.
        app.getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE).edit().putInt("MODE", 2).commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The fetch settings are read back from Remote Config's metadata preferences: a 60-second
        // fetch timeout and a 3600-second (one hour) minimum interval. A non-zero last fetch time
        // shows that onCreate also started a fetch.
        android.content.SharedPreferences metadata = app.getFirebaseRemoteConfig().fetchHandler.frcMetadata.preferences;
        assertEquals(60L, metadata.getLong("fetch_timeout_in_seconds", 0));
        assertEquals(3600L, metadata.getLong("minimum_fetch_interval_in_seconds", 0));
        assertTrue(metadata.getLong("last_fetch_time_in_millis", 0) > 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel(AppNotificationChannel.CHANNEL_ID));
    }

    @Test
    public void appOpenAdShowsOnceWhileFreshAndReloadsWhenOld() {
        AppDelegate app = (AppDelegate) RuntimeEnvironment.getApplication();
        // An activity is set up first so a started ad has a screen to appear over, and idling lets
        // the first load finish so an ad is cached.
        AnimationActivity activity = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAdManager manager = app.getAppOpenAdManager();
        AppOpenAd cached = manager.appOpenAd;
        assertNotNull(cached);

        // Ageing the ad makes onStart start a new load instead of showing the old one, and idling
        // completes that load with a different ad object.
        manager.loadTime -= FOUR_HOURS;
        app.onStart(ProcessLifecycleOwner.get());
        assertTrue("an ad past four hours is replaced, not shown", manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertTrue(manager.appOpenAd != cached);

        FragmentManager fragments = activity.getSupportFragmentManager();
        // Two starts in a row: the first shows the fresh ad, and the second finds isShowingAd
        // already set and adds no second dialog fragment.
        app.onStart(ProcessLifecycleOwner.get());
        app.onStart(ProcessLifecycleOwner.get());
        fragments.executePendingTransactions();
        assertTrue(manager.isShowingAd);
        assertEquals("a second start while showing shows nothing", 1, fragments.getFragments().size());
        assertSame(fragments.findFragmentByTag("FullScreenAdDialog"), fragments.getFragments().get(0));

        // Idling lets the shown ad run to its dismissal, which clears both the showing flag and
        // the cached ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNull("a shown ad is used once", manager.appOpenAd);
    }
}
