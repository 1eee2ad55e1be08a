/*
 * Plain holder for the signal strength screen's views, filled only through its constructor from
 * views looked up elsewhere. It does no lookup or null check itself, so every field is exactly
 * what the caller passed, null included. The toolbar arrives as a ready ToolbarBinding rather than
 * a raw view.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.a4glite.signalstrenhtmeter.SSSPointerSpeedometer;

import views.ToolbarBinding;

/** Binding of activity_signal_strength; SignalStrengthActivity looks the views up and hands them in. */
public final class ActivitySignalStrengthBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final LinearLayout bannerContainer;
    public final TextView incomingText;
    /**
     * There are two gauges of the same type; which reading each one shows depends only on which of
     * them the caller sets.
     */
    public final SSSPointerSpeedometer pointerSpeedometerOne;
    public final TextView pointerSpeedometerPer;
    public final TextView pointerSpeedometerText;
    public final SSSPointerSpeedometer pointerSpeedometerTwo;
    public final ToolbarBinding toolBar;

    /**
     * Every field is final, so the set of views is fixed when the binding is made; a missing view
     * has to be caught before this call.
     */
    public ActivitySignalStrengthBinding(ConstraintLayout root, ConstraintLayout adContainer,
            LinearLayout bannerContainer, TextView incomingText, SSSPointerSpeedometer pointerSpeedometerOne,
            TextView pointerSpeedometerPer, TextView pointerSpeedometerText, SSSPointerSpeedometer pointerSpeedometerTwo,
            ToolbarBinding toolBar) {
        this.root = root;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.incomingText = incomingText;
        this.pointerSpeedometerOne = pointerSpeedometerOne;
        this.pointerSpeedometerPer = pointerSpeedometerPer;
        this.pointerSpeedometerText = pointerSpeedometerText;
        this.pointerSpeedometerTwo = pointerSpeedometerTwo;
        this.toolBar = toolBar;
    }
}
