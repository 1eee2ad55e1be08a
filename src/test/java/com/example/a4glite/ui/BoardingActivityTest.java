/*
 * Pages through the four-page onboarding pager with the done button and leaves through skip,
 * checking that both ways end by opening MainActivity and finishing the screen.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardingActivityTest {

    /**
     * Shared end check: the queued intent targets MainActivity and the screen has called finish().
     */
    private static void assertOpensMain(BoardingActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nextPagesThroughAllFourThenLeavesToMain() {
        BoardingActivity screen = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        assertEquals(4, screen.viewPager.getAdapter().getCount());
        // Taps on pages 0 to 2 advance one page each without starting anything; only the tap on
        // page 3, the last, leaves.
        for (int page = 1; page < 4; page++) {
            screen.getBinding().doneBtn.performClick();
            assertEquals(page, screen.viewPager.getCurrentItem());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
        }
        screen.getBinding().doneBtn.performClick();
        assertOpensMain(screen);
    }

    @Test
    public void skipLeavesAtOnce() {
        BoardingActivity screen = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        screen.getBinding().skipBtn.performClick();
        assertOpensMain(screen);
    }
}
