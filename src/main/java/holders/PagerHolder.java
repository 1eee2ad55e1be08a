/*
 * Gives static access to FeatureScreen's pager. Each call reads the static field again, so it
 * returns the latest value assigned there.
 */
package holders;

import androidx.viewpager2.widget.ViewPager2;

import com.example.a4glite.ui.FeatureScreen;

/** Reaches the pager of the latest FeatureScreen from its pages' listeners. */
public final class PagerHolder {
    private PagerHolder() {
    }

    public static ViewPager2 getPager() {
        return FeatureScreen.featureViewPager;
    }
}
