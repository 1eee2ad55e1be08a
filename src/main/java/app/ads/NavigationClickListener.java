package app.ads;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.a4glite.ui.FeatureScreen;
import com.example.a4glite.ui.HowtoUseActivity;
import com.example.a4glite.ui.LTEDetailsActivity;

import actions.FullScreenNativeFragment;
import actions.OnboardingOneFragment;
import actions.OnboardingStepFragment;

import holders.PagerHolder;

/**
 * variant picks the action. Values 0 and 1, used by NativeAdRenderer, do nothing. Values 2 to 4
 * move the shared pager forward. Values 5 and 6 do nothing, and any other value (Settings' "How to
 * use" row) opens HowtoUseActivity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int variant;

    public NavigationClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
            case 1:
                break;
            case 2:
                {
                    int i = FullScreenNativeFragment.START_PAGE;
                    ViewPager2 viewPager2 = FeatureScreen.featureViewPager;
                    // Advances the pager by exactly one page from its current item, for example
                    // from 2 to 3.
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    break;
                }
            case 3:
                {
                    int i2 = OnboardingOneFragment.START_PAGE;
                    ViewPager2 viewPager22 = FeatureScreen.featureViewPager;
                    // Same effect as case 2; return and break both end onClick here.
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    return;
                }
            case 4:
                {
                    int i3 = OnboardingStepFragment.DEFAULT_VALUE;
                    ViewPager2 viewPager23 = FeatureScreen.featureViewPager;
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    return;
                }
            case 5:
                {
                    // Cases 5 and 6 only read a static field into a local that is never used.
                    int i4 = LTEDetailsActivity.stateFlag;
                    return;
                }
            case 6:
                {
                    int i5 = LTEDetailsActivity.stateFlag;
                    return;
                }
            default:
                {
                    view.getContext().startActivity(new Intent(view.getContext(), HowtoUseActivity.class));
                    return;
                }
        }
    }
}
