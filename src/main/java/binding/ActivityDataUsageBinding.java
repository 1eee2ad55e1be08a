/*
 * Inflates activity_data_usage and holds its root, toolbar binding and usage list, all looked up
 * once during construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.a4glite.R;

import views.ToolbarBinding;

/** Binding of activity_data_usage. */
public final class ActivityDataUsageBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolBar;
    public final RecyclerView usageList;

    private ActivityDataUsageBinding(View root) {
        // The layout's root must be a LinearLayout, or the cast throws.
        this.root = (LinearLayout) root;
        this.toolBar = ToolbarBinding.bind(ActivityLteSettingsBinding.find(root, R.id.toolBar));
        this.usageList = ActivityLteSettingsBinding.find(root, R.id.usageList);
    }

    public static ActivityDataUsageBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must place root itself, for
        // example with setContentView.
        return new ActivityDataUsageBinding(
                inflater.inflate(R.layout.activity_data_usage, null, false));
    }
}
