/*
 * Checks that tapping getStartedBtn on the animation screen opens MainActivity and finishes the
 * animation screen in the same step.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.a4glite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationActivityTest {

    @Test
    public void getStartedOpensMainAndFinishes() {
        AnimationActivity screen = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        screen.findViewById(R.id.getStartedBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true once finish() has been called, so the screen is leaving as
        // MainActivity opens.
        assertTrue(screen.isFinishing());
    }
}
