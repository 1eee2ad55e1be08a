/*
 * Checks the routing done by StartupActivity, which reads LAUNCH_COUNT from the app preferences,
 * opens a different first screen by that count and finishes itself in every case.
 */
package com.example.a4glite.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.a4glite.R;
import com.example.a4glite.ui.AnimationActivity;
import com.example.a4glite.ui.SelectLangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * Writes the count with commit() before building the activity, since the activity reads it
     * during setup, then returns the intent it started.
     */
    private Intent routeFor(int launchCount) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_preferences), 0).edit()
                .putInt("LAUNCH_COUNT", launchCount).commit();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchCountPicksTheFirstScreen() {
        // Count 1 opens SelectLangActivity without RETURN_TO_MAIN, count 2 opens SecondTimeOnly,
        // and count 3 opens AnimationActivity.
        Intent first = routeFor(1);
        assertEquals(SelectLangActivity.class.getName(), first.getComponent().getClassName());
        assertFalse(first.getBooleanExtra(SelectLangActivity.RETURN_TO_MAIN, false));
        assertEquals(SecondTimeOnly.class.getName(), routeFor(2).getComponent().getClassName());
        assertEquals(AnimationActivity.class.getName(), routeFor(3).getComponent().getClassName());
    }
}
