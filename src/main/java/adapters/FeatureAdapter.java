/*
 * Builds FeatureScreen's onboarding pages as fragments; showNativePage sets both the page count
 * and how positions map to fragments.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.a4glite.ui.FeatureScreen;

import actions.FullScreenNativeFragment;
import actions.OnboardingFourFragment;
import actions.OnboardingOneFragment;
import actions.OnboardingStepFragment;

/** FeatureScreen's pages; the full-screen native page comes second, only when its remote flag is on. */
public final class FeatureAdapter extends FragmentStateAdapter {
    public final boolean showNativePage;

    public FeatureAdapter(FeatureScreen activity, boolean showNativePage) {
        super(activity);
        this.showNativePage = showNativePage;
    }

    @Override
    public int getItemCount() {
        return showNativePage ? 4 : 3;
    }

    @Override
    public Fragment createFragment(int position) {
        // Without the native page, every position after the first shifts up by one to skip it: 0,
        // 1, 2 map to 0, 2, 3, giving OnboardingOne, OnboardingStep and OnboardingFour.
        if (!showNativePage && position > 0) {
            position++;
        }
        switch (position) {
            case 0:
                return new OnboardingOneFragment();
            case 1:
                return new FullScreenNativeFragment();
            case 2:
                return new OnboardingStepFragment();
            default:
                return new OnboardingFourFragment();
        }
    }
}
