/*
 * Holds typed references to the views of the activity_lte_settings layout, so the screen can use
 * them without repeated lookups. inflate builds the layout tree and passes its root to bind. bind
 * looks up each child by id through find and wraps the nested toolbar in its own ToolbarBinding.
 * find throws as soon as one id is absent, so a binding either holds every view or is never
 * created. The root stays private and is handed out only through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4glite.R;

import views.ToolbarBinding;

/** Binding of activity_lte_settings. */
public final class ActivityLteSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button above11Android;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final LinearLayout bannerContainer;
    public final Button below11Android;
    public final TextView incomingTv;
    public final Button lteDetailsBtn;
    public final TextView outgoingTv;
    public final ToolbarBinding toolBar;

    private ActivityLteSettingsBinding(LinearLayout rootView, Button above11Android,
            ImageView arrowDown, ImageView arrowUp, LinearLayout bannerContainer,
            Button below11Android, TextView incomingTv, Button lteDetailsBtn, TextView outgoingTv,
            ToolbarBinding toolBar) {
        this.rootView = rootView;
        this.above11Android = above11Android;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.bannerContainer = bannerContainer;
        this.below11Android = below11Android;
        this.incomingTv = incomingTv;
        this.lteDetailsBtn = lteDetailsBtn;
        this.outgoingTv = outgoingTv;
        this.toolBar = toolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLteSettingsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the tree detached, and the
        // caller must attach it itself.
        return bind(inflater.inflate(R.layout.activity_lte_settings, null, false));
    }

    public static ActivityLteSettingsBinding bind(View rootView) {
        // The cast assumes the layout's root is a LinearLayout; any other root fails with
        // ClassCastException before a single child is looked up.
        return new ActivityLteSettingsBinding((LinearLayout) rootView,
                find(rootView, R.id.above11Android), find(rootView, R.id.arrowDown),
                find(rootView, R.id.arrowUp), find(rootView, R.id.bannerContainer),
                find(rootView, R.id.below11Android), find(rootView, R.id.incomingTv),
                find(rootView, R.id.lteDetailsBtn), find(rootView, R.id.outgoingTv),
                ToolbarBinding.bind(find(rootView, R.id.toolBar)));
    }

    /**
     * The generic return lets each argument slot in bind pick the view type. Because of that, a
     * view of the wrong type surfaces as ClassCastException in bind, not here.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message names the absent id through getResourceName rather than as a bare
            // number, so a layout that lacks one of these views is easy to trace.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
