/*
 * Moves through the how-to-use pager with doneBtn as Next and skipBtn as Back, and checks when
 * each button finishes the screen instead of changing page.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowtoUseActivityTest {

    @Test
    public void nextAndBackMovePagesAndNextClosesAfterTheLast() {
        HowtoUseActivity screen = Robolectric.buildActivity(HowtoUseActivity.class).setup().get();
        screen.getBinding().doneBtn.performClick();
        screen.getBinding().doneBtn.performClick();
        assertEquals(2, screen.viewPager.getCurrentItem());
        screen.getBinding().skipBtn.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        screen.getBinding().doneBtn.performClick();
        screen.getBinding().doneBtn.performClick();
        assertEquals(3, screen.viewPager.getCurrentItem());
        assertFalse(screen.isFinishing());
        screen.getBinding().doneBtn.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnTheFirstPageActsAsBackOnceThePagerReturnsThere() {
        HowtoUseActivity screen = Robolectric.buildActivity(HowtoUseActivity.class).setup().get();
        screen.getBinding().skipBtn.performClick();
        assertEquals(0, screen.viewPager.getCurrentItem());
        assertFalse(screen.isFinishing());
        screen.getBinding().doneBtn.performClick();
        screen.getBinding().skipBtn.performClick();
        assertEquals(0, screen.viewPager.getCurrentItem());
        screen.getBinding().skipBtn.performClick();
        assertTrue(screen.isFinishing());
    }
}
