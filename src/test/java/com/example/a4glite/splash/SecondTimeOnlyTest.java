/*
 * Drives the category-choice screen through ticking and unticking the category boxes. Next is
 * refused with a toast until at least one box is ticked, and then it opens MainActivity. The
 * layout is darkened when the stored mode is night. Taps go through performClick on the
 * view-binding views, and tick state is read both from tickedCount and from the resource each
 * box's drawable was made from.
 */
package com.example.a4glite.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.a4glite.R;
import com.example.a4glite.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondTimeOnlyTest {

    @Test
    public void nextNeedsATickedCategoryThenOpensMain() {
        SecondTimeOnly screen = Robolectric.buildActivity(SecondTimeOnly.class).setup().get();
        // A box tapped twice is unticked again and counts for nothing.
        screen.getBinding().brScannerBox.performClick();
        screen.getBinding().brScannerBox.performClick();
        // The box's image shows its state: the blank outline when unticked,
        // baseline_check_box_fill when ticked.
        assertEquals(R.drawable.baseline_check_box_outline_blank_24,
                shadowOf(screen.getBinding().brScannerBox.getDrawable()).getCreatedFromResId());
        screen.getBinding().nextBtn.performClick();
        assertEquals("Please Select Any Category", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.getBinding().qrScannerBox.performClick();
        screen.getBinding().qrMakerBox.performClick();
        // Two different boxes ticked once each give a count of 2, and the earlier double tap left
        // nothing behind.
        assertEquals(2, screen.tickedCount);
        assertEquals(R.drawable.baseline_check_box_fill,
                shadowOf(screen.getBinding().qrMakerBox.getDrawable()).getCreatedFromResId());
        screen.getBinding().nextBtn.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void darkModeDarkensTheScreen() {
        // MODE 2 is committed before the activity is built because the screen reads it while being
        // set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("Myrehgffs", 0).edit().putInt("MODE", 2).commit();
        SecondTimeOnly screen = Robolectric.buildActivity(SecondTimeOnly.class).setup().get();
        assertEquals(Color.DKGRAY, ((ColorDrawable) screen.getBinding().mainLayout.getBackground()).getColor());
        assertEquals(R.drawable.tick_white, shadowOf(screen.getBinding().nextBtn.getDrawable()).getCreatedFromResId());
    }
}
