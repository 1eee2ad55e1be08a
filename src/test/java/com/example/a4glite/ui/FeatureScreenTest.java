/*
 * Walks the feature onboarding pager hosted by FeatureScreen, covering its pages in order and the
 * done and skip buttons that finally open MainActivity. FeatureAdapter inserts a native ad page at
 * position 1 only when its flag is on. The pager is reached through the static
 * FeatureScreen.featureViewPager. Each page's fragment is looked up in the activity's fragment
 * manager after idling, so a test sees a page only once the pager has attached it.
 */
package com.example.a4glite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.a4glite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import actions.FullScreenNativeFragment;
import actions.OnboardingFourFragment;
import actions.OnboardingOneFragment;
import actions.OnboardingStepFragment;
import adapters.FeatureAdapter;

@RunWith(RobolectricTestRunner.class)
public class FeatureScreenTest {

    /**
     * Idles the main looper so the page change and fragment attach run, then checks the pager is
     * at the expected position and finds the fragment by its tag, "f" plus the position.
     */
    private static Fragment page(FeatureScreen screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, FeatureScreen.featureViewPager.getCurrentItem());
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void click(Fragment fragment, int id) {
        View button = fragment.requireView().findViewById(id);
        button.performClick();
    }

    @Test
    public void doneShowsThePagesInOrderAndTheLastOpensMain() {
        FeatureScreen screen = Robolectric.buildActivity(FeatureScreen.class).setup().get();
        // The flag is read from the adapter actually built. The walk below visits the native page
        // only when the flag is set, which shifts every later page one position.
        boolean withNative = ((FeatureAdapter) FeatureScreen.featureViewPager.getAdapter()).showNativePage;
        int position = 0;
        click(assertPage(page(screen, position++), OnboardingOneFragment.class), R.id.doneBtn);
        if (withNative) {
            click(assertPage(page(screen, position++), FullScreenNativeFragment.class), R.id.btnSkip);
        }
        click(assertPage(page(screen, position++), OnboardingStepFragment.class), R.id.doneBtn);
        Fragment last = assertPage(page(screen, position), OnboardingFourFragment.class);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        click(last, R.id.doneBtn);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nativePageOnlyWhenItsFlagIsOn() {
        FeatureScreen screen = Robolectric.buildActivity(FeatureScreen.class).setup().get();
        // Without the native page the adapter has three pages and position 1 is the step page;
        // with it, position 1 is FullScreenNativeFragment.
        assertEquals(3, new FeatureAdapter(screen, false).getItemCount());
        assertEquals(FullScreenNativeFragment.class, new FeatureAdapter(screen, true).createFragment(1).getClass());
        assertEquals(OnboardingStepFragment.class, new FeatureAdapter(screen, false).createFragment(1).getClass());
    }

    @Test
    public void skipOnTheFirstPageOpensMain() {
        FeatureScreen screen = Robolectric.buildActivity(FeatureScreen.class).setup().get();
        click(page(screen, 0), R.id.skipBtn);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the fragment after checking its class, so the check can be chained straight into
     * click().
     */
    private static Fragment assertPage(Fragment fragment, Class<?> expected) {
        assertEquals(expected, fragment.getClass());
        return fragment;
    }
}
