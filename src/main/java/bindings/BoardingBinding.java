/*
 * Mutable holder for the onboarding screen's views: every field starts null and stays null until
 * the owning activity assigns it, so a read before that gets null.
 */
package bindings;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of activity_boarding, filled in by BoardingActivity. */
public final class BoardingBinding {
    public ScrollView root;
    public ConstraintLayout adContainer;
    public NativeAdView admobnative;
    public TextView doneBtn;
    public DotsIndicator dotsIndicator;
    public CardView nativeAd;
    public TextView skipBtn;
    public ViewPager viewPager;
}
