/*
 * Tests SpeedTestActivity's start screen. A tap hides the tap target, shows a second text and a
 * progress bar, and a posted delay opens NetSpeedActivity at two seconds. A stored MODE of 2 turns
 * its title and texts white.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @Test
    public void tapShowsProgressThenOpensTheLiveTestAfterTwoSeconds() {
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        screen.getBinding().textView.performClick();
        assertEquals(View.GONE, screen.getBinding().textView.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().textView2.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().progressBar.getVisibility());
        // At 1900 ms nothing has started; the further 200 ms crosses the 2000 ms mark. Together
        // they bracket the delay to within 100 ms either side.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(NetSpeedActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkModeTintsTextWhite() {
        // Written before the activity is built, since the tint is read during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Myrehgffs", Context.MODE_PRIVATE).edit().putInt("MODE", 2).commit();
        SpeedTestActivity screen = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        assertEquals(Color.WHITE, ((TextView) screen.getBinding().toolBar.tvTitle).getCurrentTextColor());
        assertEquals(Color.WHITE, screen.getBinding().textView2.getCurrentTextColor());
        assertEquals(Color.WHITE, screen.getBinding().serverTxt.getCurrentTextColor());
    }
}
