/*
 * Holds the main screen's views as final fields, all passed in through one constructor. The class
 * looks nothing up itself, so each field holds exactly what the caller handed in, null included.
 * As a ViewBinding it gives rootView through getRoot.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_main; MainActivity looks the views up and hands them in. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout bannerContainer;
    public final ConstraintLayout clHowToUse;
    public final ConstraintLayout dataUsageBtn;
    public final TextView fourGTitleLte;
    public final TextView howtoUseBtn;
    public final ImageView moonIconeBtn;
    public final TextView pd;
    public final TextView ped;
    public final TextView ping4g;
    public final ConstraintLayout settingLayoutBtn;
    public final ImageView settingsIconeBtn;
    public final TextView settinngs;
    public final ConstraintLayout signalSrengthBtn;
    public final ConstraintLayout simInfoBtn;
    public final TextView sped;
    public final ConstraintLayout speedTestBtn;
    public final TextView spped;

    /**
     * Parameters run in the same order as the fields. Neighbouring parameters of one type, such as
     * pd, ped and ping4g, or the many ConstraintLayouts, can be swapped by a caller without any
     * compile error, so keep call sites in step with this order.
     */
    public ActivityMainBinding(ConstraintLayout rootView, LinearLayout bannerContainer,
            ConstraintLayout clHowToUse, ConstraintLayout dataUsageBtn, TextView fourGTitleLte,
            TextView howtoUseBtn, ImageView moonIconeBtn, TextView pd, TextView ped, TextView ping4g,
            ConstraintLayout settingLayoutBtn, ImageView settingsIconeBtn, TextView settinngs,
            ConstraintLayout signalSrengthBtn, ConstraintLayout simInfoBtn, TextView sped,
            ConstraintLayout speedTestBtn, TextView spped) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.clHowToUse = clHowToUse;
        this.dataUsageBtn = dataUsageBtn;
        this.fourGTitleLte = fourGTitleLte;
        this.howtoUseBtn = howtoUseBtn;
        this.moonIconeBtn = moonIconeBtn;
        this.pd = pd;
        this.ped = ped;
        this.ping4g = ping4g;
        this.settingLayoutBtn = settingLayoutBtn;
        this.settingsIconeBtn = settingsIconeBtn;
        this.settinngs = settinngs;
        this.signalSrengthBtn = signalSrengthBtn;
        this.simInfoBtn = simInfoBtn;
        this.sped = sped;
        this.speedTestBtn = speedTestBtn;
        this.spped = spped;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored rootView itself on every call. It makes no lookup and no copy.
        return rootView;
    }
}
