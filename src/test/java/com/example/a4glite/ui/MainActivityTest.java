/*
 * Drives the main menu screen. Each menu button opens its screen behind an interstitial, the moon
 * button switches and stores night mode, and text colors follow the stored mode. Back raises an
 * exit dialog that may show a preloaded exit ad first. Ad state lives in static fields of
 * InterstitialAdManager and static failure switches on StandInAds, which @Before clears so each
 * test starts with no loaded ads. start() stores the mode when asked, builds the activity and
 * idles the main looper so loads posted during setup have finished before the test acts.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.ads.InterstitialAdManager;
import com.a4glite.R;
import com.google.android.gms.ads.StandInAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void resetAds() {
        InterstitialAdManager.instance = null;
        InterstitialAdManager.splashAd = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.backupAd = null;
        StandInAds.failLoads = false;
        StandInAds.failShows = false;
    }

    private static MainActivity start(int mode) {
        // A mode of -1 leaves the stored mode alone, so the activity sees whatever an earlier step
        // or the application left there.
        if (mode != -1) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE)
                    .edit().putInt("MODE", mode).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling after the click lets any interstitial shown first be dismissed and the screen behind
     * it start before the intent is read.
     */
    private static void assertOpens(MainActivity activity, View button, Class<?> screen) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndNotificationsAreAsked() {
        MainActivity activity = start(-1);
        // The first tap finds no interstitial and loads one; the later taps show it first.
        assertOpens(activity, activity.getBinding().clHowToUse, HowtoUseActivity.class);
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertOpens(activity, activity.getBinding().settingLayoutBtn, LteSettingsActivity.class);
        assertOpens(activity, activity.getBinding().dataUsageBtn, DataUsageActivity.class);
        assertOpens(activity, activity.getBinding().speedTestBtn, SpeedTestActivity.class);
        assertOpens(activity, activity.getBinding().simInfoBtn, SimInfoActivity.class);
        assertOpens(activity, activity.getBinding().signalSrengthBtn, SignalStrengthActivity.class);
        assertOpens(activity, activity.getBinding().settingsIconeBtn, SettingsActivity.class);
        assertOpens(activity, activity.findViewById(R.id.preIconeBtn), PurchaseActivity.class);
        // After the menu taps, the last permission the activity requested is POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void moonIconSwitchesAndStoresTheMode() {
        MainActivity activity = start(-1);
        // From no stored mode, the tap moves to 2 (MODE_NIGHT_YES in AppCompatDelegate) and stores
        // it. The restarted screen reads 2 and paints the title white, and its next tap goes to 1
        // (MODE_NIGHT_NO).
        activity.getBinding().moonIconeBtn.performClick();
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, activity.sharedPreferences.getInt("MODE", -1));
        MainActivity restarted = start(-1);
        assertEquals(ContextCompat.getColor(restarted, R.color.white),
                restarted.getBinding().fourGTitleLte.getCurrentTextColor());
        restarted.getBinding().moonIconeBtn.performClick();
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, restarted.sharedPreferences.getInt("MODE", -1));
    }

    @Test
    public void colorsFollowTheStoredMode() {
        int white = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.white);
        int black = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.black);
        int light = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.lightTextC);
        MainActivity unset = start(-1);
        // With no stored mode, the text keeps a color that is neither the day nor the night one;
        // mode 1 gives lightTextC and black, and mode 2 gives white.
        assertNotEquals(light, unset.getBinding().howtoUseBtn.getCurrentTextColor());
        assertNotEquals(white, unset.getBinding().howtoUseBtn.getCurrentTextColor());
        MainActivity dayMode = start(1);
        assertEquals(light, dayMode.getBinding().howtoUseBtn.getCurrentTextColor());
        assertEquals(black, dayMode.getBinding().fourGTitleLte.getCurrentTextColor());
        MainActivity nightMode = start(2);
        assertEquals(white, nightMode.getBinding().howtoUseBtn.getCurrentTextColor());
        assertEquals(white, nightMode.getBinding().ping4g.getCurrentTextColor());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsWork() {
        // With loads failing, no exit ad is preloaded, so Back shows only the dialog.
        StandInAds.failLoads = true;
        MainActivity activity = start(-1);
        assertNull(InterstitialAdManager.backupAd);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int[] shortcuts = {R.id.speedTestBtn, R.id.dataUsageBtn, R.id.signalSrengthBtn, R.id.simInfoBtn};
        Class<?>[] screens = {SpeedTestActivity.class, DataUsageActivity.class,
                SignalStrengthActivity.class, SimInfoActivity.class};
        // The same dialog stays open while each shortcut opens its screen. Cancel then closes it
        // without finishing, and the ok button of a second Back's dialog finishes the activity.
        for (int i = 0; i < shortcuts.length; i++) {
            dialog.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        dialog.findViewById(R.id.tv_cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_okBtn).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsThePreloadedExitAd() {
        MainActivity activity = start(-1);
        // The exit ad preloaded during start is shown on Back along with the dialog, and idling
        // lets it show and be dismissed.
        assertNotNull(InterstitialAdManager.backupAd);
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in ad was shown and dismissed, which empties the slot for the next preload.
        assertNull(InterstitialAdManager.backupAd);
        assertFalse(InterstitialAdManager.getInstance().backupLoading);
    }

    @Test
    public void failedExitAdShowsOneDialogAndFreesTheSlot() {
        MainActivity activity = start(-1);
        // Turning on failShows after the preload makes the exit ad fail when Back tries it. Still
        // exactly one dialog is shown, the slot is emptied and backupLoading is left false.
        StandInAds.failShows = true;
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(InterstitialAdManager.backupAd);
        assertFalse(InterstitialAdManager.getInstance().backupLoading);
    }
}
