package actions;

import android.widget.TextView;

import com.a4glite.R;
import com.example.a4glite.signalstrenhtmeter.SSSPointerSpeedometer;
import com.example.a4glite.ui.SignalStrengthActivity;
import util.Preconditions;

/**
 * Updates views, so it must run on the UI thread.
 */
public final class SignalUpdateTask implements Runnable {
    private final SignalStrengthActivity activity;
    /**
     * Magnitude of the dBm reading. The label adds the minus sign, so 85 shows "-85 dBm".
     */
    private final int sim1Level;
    /**
     * The percentage shown is the integer mean of both levels: 85 and 90 give 87.
     */
    private final int sim2Level;

    public SignalUpdateTask(SignalStrengthActivity activity, int sim1Level, int sim2Level) {
        this.activity = activity;
        this.sim1Level = sim1Level;
        this.sim2Level = sim2Level;
    }

    @Override
    public void run() {
        int i = SignalStrengthActivity.DEFAULT_VALUE;
        SignalStrengthActivity signalActivity = activity;
        Preconditions.checkParameterNotNull(signalActivity, "this$0");
        ((SSSPointerSpeedometer) signalActivity.getBinding().sim1Meter).setSpeedAt(sim1Level);
        ((SSSPointerSpeedometer) signalActivity.getBinding().sim2Meter).setSpeedAt(sim2Level);
        ((TextView) signalActivity.getBinding().sim1Text).setText(signalActivity.getResources().getString(R.string.sim1Sg) + " -" + sim1Level + " dBm");
        ((TextView) signalActivity.getBinding().sim2Text).setText(signalActivity.getResources().getString(R.string.sim2Sg) + " -" + sim2Level + " dBm");
        ((TextView) signalActivity.getBinding().percentageText).setText("Live Percentage: " + ((sim1Level + sim2Level) / 2) + "%");
    }
}
