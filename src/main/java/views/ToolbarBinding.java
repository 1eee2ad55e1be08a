/*
 * Wraps the toolbar's root view and looks up its title, back and action views once, so callers
 * hold typed references instead of repeating findViewById.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.a4glite.R;

/** Binding of the shared tool_bar layout, included by the screens as R.id.toolBar. */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final TextView tvTitle;
    public final ImageView ivBack;
    public final ImageView ivAction;

    private ToolbarBinding(ConstraintLayout root, TextView tvTitle, ImageView ivBack, ImageView ivAction) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivAction = ivAction;
    }

    public static ToolbarBinding bind(View view) {
        // The cast expects the given view to be the layout's ConstraintLayout root; any other type
        // throws ClassCastException. An id that is not found leaves that field null.
        return new ToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.tvTitle),
                view.findViewById(R.id.ivBack), view.findViewById(R.id.ivAction));
    }
}
