/*
 * Holds the SIM info screen's views for two SIM slots, all passed in through one constructor. It
 * does not implement ViewBinding, so callers read root directly.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ToolbarBinding;

/** Binding of activity_sim_info; SimInfoActivity looks the views up and hands them in. */
public final class ActivitySimInfoBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerContainer;
    /**
     * Fields come in SimOne and SimTwo pairs, for carrier, country code, display name and mnc,
     * each pair holding the same kind of view.
     */
    public final TextView carrierSimOne;
    public final TextView carrierSimTwo;
    public final TextView countryCOdeSimOne;
    public final TextView countryCOdeSimTwo;
    public final TextView displayNameSimOne;
    public final TextView displayNameSimTwo;
    public final TextView mncSimOneTv;
    public final TextView mncSimTwoTv;
    public final TextView sim2;
    public final TextView simOne;
    public final ToolbarBinding toolBar;

    /**
     * The eleven TextView parameters match by position only, so swapping one SIM's field with the
     * other's still compiles.
     */
    public ActivitySimInfoBinding(ConstraintLayout root, LinearLayout bannerContainer, TextView carrierSimOne,
            TextView carrierSimTwo, TextView countryCOdeSimOne, TextView countryCOdeSimTwo, TextView displayNameSimOne,
            TextView displayNameSimTwo, TextView mncSimOneTv, TextView mncSimTwoTv, TextView sim2, TextView simOne,
            ToolbarBinding toolBar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.carrierSimOne = carrierSimOne;
        this.carrierSimTwo = carrierSimTwo;
        this.countryCOdeSimOne = countryCOdeSimOne;
        this.countryCOdeSimTwo = countryCOdeSimTwo;
        this.displayNameSimOne = displayNameSimOne;
        this.displayNameSimTwo = displayNameSimTwo;
        this.mncSimOneTv = mncSimOneTv;
        this.mncSimTwoTv = mncSimTwoTv;
        this.sim2 = sim2;
        this.simOne = simOne;
        this.toolBar = toolBar;
    }
}
