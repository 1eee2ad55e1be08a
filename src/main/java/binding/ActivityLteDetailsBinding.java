/*
 * Inflates activity_lte_details and resolves all of its views once, in the constructor, so callers
 * read fields instead of searching by id. The views fall into the test controls and results, the
 * SIM chooser, and the info section with the two SIM texts, plus the toolbar wrapped in its own
 * binding. The constructor is private, so inflate is the only way to get an instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a4glite.R;

import views.ToolbarBinding;

/** Binding of activity_lte_details. */
public final class ActivityLteDetailsBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolBar;
    /**
     * The test button, with its IP and DNS status texts and the ping, DNS and network-type
     * readouts.
     */
    public final Button testBtn;
    public final TextView ipTestStatus;
    public final TextView dnsTestStatus;
    public final TextView pingText;
    public final TextView dnsText;
    public final TextView networkTypeView;
    /**
     * The SIM chooser: its button, the selected-SIM text, and the layout holding the phone0 and
     * phone1 buttons.
     */
    public final Button chooseSimBtn;
    public final TextView selectedSimText;
    public final LinearLayout simChooserLayout;
    public final Button phone0Btn;
    public final Button phone1Btn;
    public final Button infoBtn;
    public final LinearLayout infoLayout;
    public final TextView sim1Text;
    public final TextView sim2Text;
    public final Button deviceInfoBtn;

    private ActivityLteDetailsBinding(View root) {
        // The cast needs a LinearLayout root; any other root type throws ClassCastException before
        // a single field is set.
        this.root = (LinearLayout) root;
        this.toolBar = ToolbarBinding.bind(ActivityLteSettingsBinding.find(root, R.id.toolBar));
        this.testBtn = ActivityLteSettingsBinding.find(root, R.id.testBtn);
        this.ipTestStatus = ActivityLteSettingsBinding.find(root, R.id.ipTestStatus);
        this.dnsTestStatus = ActivityLteSettingsBinding.find(root, R.id.dnsTestStatus);
        this.pingText = ActivityLteSettingsBinding.find(root, R.id.pingText);
        this.dnsText = ActivityLteSettingsBinding.find(root, R.id.dnsText);
        this.networkTypeView = ActivityLteSettingsBinding.find(root, R.id.networkTypeView);
        this.chooseSimBtn = ActivityLteSettingsBinding.find(root, R.id.chooseSimBtn);
        this.selectedSimText = ActivityLteSettingsBinding.find(root, R.id.selectedSimText);
        this.simChooserLayout = ActivityLteSettingsBinding.find(root, R.id.simChooserLayout);
        this.phone0Btn = ActivityLteSettingsBinding.find(root, R.id.phone0Btn);
        this.phone1Btn = ActivityLteSettingsBinding.find(root, R.id.phone1Btn);
        this.infoBtn = ActivityLteSettingsBinding.find(root, R.id.infoBtn);
        this.infoLayout = ActivityLteSettingsBinding.find(root, R.id.infoLayout);
        this.sim1Text = ActivityLteSettingsBinding.find(root, R.id.sim1Text);
        this.sim2Text = ActivityLteSettingsBinding.find(root, R.id.sim2Text);
        this.deviceInfoBtn = ActivityLteSettingsBinding.find(root, R.id.deviceInfoBtn);
    }

    public static ActivityLteDetailsBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place root itself.
        return new ActivityLteDetailsBinding(
                inflater.inflate(R.layout.activity_lte_details, null, false));
    }
}
