/*
 * Tests SettingsActivity's rows. Privacy policy and rate open ACTION_VIEW intents, share wraps an
 * ACTION_SEND in a chooser, and language opens SelectLangActivity flagged to return to main.
 * How-to opens HowtoUseActivity, the dark mode switch sets and stores night mode, and back
 * finishes the screen. start stores MODE in preferences before launch, and that value picks the
 * dark mode label. resetAds clears InterstitialAdManager's static fields, so no ad object from an
 * earlier test affects back.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.InterstitialAdManager;
import com.a4glite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void resetAds() {
        // These fields are static and outlive a single test, so each test starts with no manager
        // and no loaded ads.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.splashAd = null;
        InterstitialAdManager.interstitialAd = null;
    }

    private static SettingsActivity start(int mode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE)
                .edit().putInt("MODE", mode).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click so posted work has run, then takes the intent it started. The shadow
     * hands each intent out once, so the rows below are checked one at a time.
     */
    private static Intent click(SettingsActivity activity, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowDoesWhatItSays() {
        SettingsActivity activity = start(1);
        // Rate and share are both expected to point at this store page for the app's own package.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent privacy = click(activity, activity.getBinding().clPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.settings_privacy_url), privacy.getDataString());

        Intent rate = click(activity, activity.getBinding().clRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        Intent chooser = click(activity, activity.getBinding().clShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent language = click(activity, activity.getBinding().appLangBtn);
        assertEquals(SelectLangActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra(SelectLangActivity.RETURN_TO_MAIN, false));

        Intent howTo = click(activity, activity.getBinding().howtoUse);
        assertEquals(HowtoUseActivity.class.getName(), howTo.getComponent().getClassName());

        activity.getBinding().darkModeBtnik.performClick();
        // 2 is AppCompatDelegate.MODE_NIGHT_YES. It is both applied and saved, and it is the same
        // value start(2) stores to get the dark label.
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, activity.prefs.getInt("MODE", -1));

        // Back goes through the interstitial (none loaded here), then Callback 5 closes the screen.
        click(activity, activity.getBinding().toolBar.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modeLabelSaysTheStoredMode() {
        // A stored 2 shows the dark label, while 1 and -1, where -1 is also what a fresh install
        // would lack, both show the default label.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.darkMode),
                start(2).getBinding().dakrMTv.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.defaultMode),
                start(1).getBinding().dakrMTv.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.defaultMode),
                start(-1).getBinding().dakrMTv.getText().toString());
    }
}
