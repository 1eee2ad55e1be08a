/*
 * Holds the views of activity_howto_use, all passed in through the constructor: a ViewPager with
 * its dots indicator, skip and done images, and an ad container inside a ScrollView root.
 */
package howto;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of activity_howto_use. */
public final class HowtoUseBinding {
    public final ScrollView root;
    public final ConstraintLayout adContainer;
    public final ImageView doneBtn;
    public final DotsIndicator dotsIndicator;
    public final ImageView skipBtn;
    public final ViewPager viewPager;

    /**
     * Parameters match the fields by position. doneBtn and skipBtn are both ImageViews, so
     * swapping them at a call site still compiles.
     */
    public HowtoUseBinding(ScrollView root, ConstraintLayout adContainer, ImageView doneBtn,
            DotsIndicator dotsIndicator, ImageView skipBtn, ViewPager viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.doneBtn = doneBtn;
        this.dotsIndicator = dotsIndicator;
        this.skipBtn = skipBtn;
        this.viewPager = viewPager;
    }
}
