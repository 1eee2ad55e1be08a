/*
 * Inflates activity_net_speed and collects its views, including a nested toolbar binding, in one
 * step. Outside code gets an instance only through inflate, because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.a4glite.R;
import com.example.a4glite.speedmeter.PointerSpeedometer;

import views.ToolbarBinding;

/** Binding of activity_net_speed. */
public final class ActivityNetSpeedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView downloadSpeedText;
    public final PointerSpeedometer speedometer;
    public final Button startButton;
    public final ToolbarBinding toolBar;
    public final TextView uploadSpeedText;

    /**
     * Private, so every instance comes from inflate and its fields always match one inflated tree.
     */
    private ActivityNetSpeedBinding(ConstraintLayout rootView, TextView downloadSpeedText, PointerSpeedometer speedometer,
                                    Button startButton, ToolbarBinding toolBar, TextView uploadSpeedText) {
        this.rootView = rootView;
        this.downloadSpeedText = downloadSpeedText;
        this.speedometer = speedometer;
        this.startButton = startButton;
        this.toolBar = toolBar;
        this.uploadSpeedText = uploadSpeedText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityNetSpeedBinding inflate(LayoutInflater inflater) {
        // The inflater gets a null parent and attachToRoot false, so the root is attached nowhere
        // until the caller adds it, for example as the activity's content.
        View root = inflater.inflate(R.layout.activity_net_speed, null, false);
        // The cast needs the layout's top element to be a ConstraintLayout, or it throws
        // ClassCastException. An id missing from the layout makes findViewById return null, and
        // that null is stored.
        return new ActivityNetSpeedBinding((ConstraintLayout) root, root.findViewById(R.id.downloadSpeedText),
                root.findViewById(R.id.speedometer), root.findViewById(R.id.startButton),
                ToolbarBinding.bind(root.findViewById(R.id.toolBar)), root.findViewById(R.id.uploadSpeedText));
    }
}
