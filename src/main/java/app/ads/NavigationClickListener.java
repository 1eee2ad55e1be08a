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

    public NavigationClickListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
            case 1:
                break;
            case 2:
                {
                    int startPage = FullScreenNativeFragment.START_PAGE;
                    ViewPager2 featurePager = FeatureScreen.featureViewPager;
                    // Advances the pager by exactly one page from its current item, for example
                    // from 2 to 3.
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    break;
                }
            case 3:
                {
                    int startPage = OnboardingOneFragment.START_PAGE;
                    ViewPager2 featurePager = FeatureScreen.featureViewPager;
                    // Same effect as case 2; return and break both end onClick here.
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    return;
                }
            case 4:
                {
                    int defaultValue = OnboardingStepFragment.DEFAULT_VALUE;
                    ViewPager2 featurePager = FeatureScreen.featureViewPager;
                    PagerHolder.getPager().setCurrentItem(PagerHolder.getPager().getCurrentItem() + 1);
                    return;
                }
            case 5:
                {
                    // Cases 5 and 6 only read a static field into a local that is never used.
                    int stateFlag = LTEDetailsActivity.stateFlag;
                    return;
                }
            case 6:
                {
                    int stateFlag = LTEDetailsActivity.stateFlag;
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
