/*
 * Holds the settings screen's views, all passed in through one constructor, and acts as a
 * ViewBinding whose getRoot returns root.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ToolbarBinding;

/** Binding of activity_settings; SettingsActivity looks the views up and hands them in. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout appLangBtn;
    public final LinearLayout bannerContainer;
    public final ConstraintLayout clPrivacyPolicy;
    public final ConstraintLayout clRateUs;
    public final ConstraintLayout clShare;
    public final TextView dakrMTv;
    public final ConstraintLayout darkModeBtnik;
    public final ConstraintLayout howtoUse;
    public final ImageView imageView2;
    /**
     * imageView2, imageiew2 and imgeView2 are three separate fields whose names differ by one
     * letter. Each one matches its own constructor position.
     */
    public final ImageView imageiew2;
    public final ImageView imgeView2;
    public final ImageView ivPrivacy;
    public final ImageView ivRateUs;
    public final ImageView ivShare;
    public final ToolbarBinding toolBar;

    /**
     * Seven parameters are ConstraintLayouts and six are ImageViews, so swapping two of the same
     * type still compiles. Call sites must keep this exact order.
     */
    public ActivitySettingsBinding(ConstraintLayout root, ConstraintLayout adContainer,
            ConstraintLayout appLangBtn, LinearLayout bannerContainer, ConstraintLayout clPrivacyPolicy,
            ConstraintLayout clRateUs, ConstraintLayout clShare, TextView dakrMTv,
            ConstraintLayout darkModeBtnik, ConstraintLayout howtoUse, ImageView imageView2,
            ImageView imageiew2, ImageView imgeView2, ImageView ivPrivacy, ImageView ivRateUs,
            ImageView ivShare, ToolbarBinding toolBar) {
        this.root = root;
        this.adContainer = adContainer;
        this.appLangBtn = appLangBtn;
        this.bannerContainer = bannerContainer;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clRateUs = clRateUs;
        this.clShare = clShare;
        this.dakrMTv = dakrMTv;
        this.darkModeBtnik = darkModeBtnik;
        this.howtoUse = howtoUse;
        this.imageView2 = imageView2;
        this.imageiew2 = imageiew2;
        this.imgeView2 = imgeView2;
        this.ivPrivacy = ivPrivacy;
        this.ivRateUs = ivRateUs;
        this.ivShare = ivShare;
        this.toolBar = toolBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root itself, with no lookup.
        return root;
    }
}
