/*
 * Holds the views of activity_speed_test, all passed in through its constructor. It does not
 * implement ViewBinding and has no getRoot, so callers read rootView directly.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import views.ToolbarBinding;

/** Binding of activity_speed_test, fields in constructor order. */
public final class ActivitySpeedTestBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout adContainer;
    public final ImageView ipImg;
    public final TextView ipTxt;
    public final ProgressBar progressBar;
    public final ImageView serverImg;
    public final TextView serverTxt;
    /**
     * Typed as LottieAnimationView despite its name, so callers use it as an animation and not as
     * text.
     */
    public final LottieAnimationView textView;
    public final TextView textView2;
    /**
     * A nested binding for the included toolbar. Its views are reached through it, not through
     * fields here.
     */
    public final ToolbarBinding toolBar;

    /**
     * The order is fixed by position, and several parameters share a type, so a caller that swaps
     * two of them still compiles.
     */
    public ActivitySpeedTestBinding(ConstraintLayout rootView, ConstraintLayout adContainer, ImageView ipImg,
                                    TextView ipTxt, ProgressBar progressBar, ImageView serverImg, TextView serverTxt,
                                    LottieAnimationView textView, TextView textView2, ToolbarBinding toolBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ipImg = ipImg;
        this.ipTxt = ipTxt;
        this.progressBar = progressBar;
        this.serverImg = serverImg;
        this.serverTxt = serverTxt;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolBar = toolBar;
    }
}
