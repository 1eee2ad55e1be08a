/*
 * Runnable that pushes one set of readings into the views of SignalStrengthActivity. The two
 * gauges get the percentages, and two text views show each level as a negative dBm figure after
 * the sim1Sg and sim2Sg labels. A third text view shows the mean percentage. It changes views, so
 * it has to run on the main thread.
 */
package actions;

import com.a4glite.R;
import com.example.a4glite.ui.SignalStrengthActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SignalUpdateTask implements Runnable {
    private final SignalStrengthActivity activity;
    private final int sim1Level;
    private final int sim2Level;
    /**
     * Gauge values from 0 to 100. The percentage shown is their integer mean: 50 and 25 give 37.
     */
    private final int sim1Percent;
    private final int sim2Percent;

    public SignalUpdateTask(SignalStrengthActivity activity, int sim1Level, int sim2Level, int sim1Percent, int sim2Percent) {
        this.activity = activity;
        this.sim1Level = sim1Level;
        this.sim2Level = sim2Level;
        this.sim1Percent = sim1Percent;
        this.sim2Percent = sim2Percent;
    }

    @Override
    public void run() {
        SignalStrengthActivity signalActivity = activity;
        Intrinsics.checkNotNullParameter(signalActivity, "this$0");
        signalActivity.getBinding().pointerSpeedometerOne.setSpeedAt(sim1Percent);
        signalActivity.getBinding().pointerSpeedometerTwo.setSpeedAt(sim2Percent);
        // Levels are kept positive and the minus sign is added as text, so level 85 prints as -85
        // dBm; a level already negative would print with two minus signs.
        signalActivity.getBinding().pointerSpeedometerText.setText(signalActivity.getResources().getString(R.string.sim1Sg) + " -" + sim1Level + " dBm");
        signalActivity.getBinding().incomingText.setText(signalActivity.getResources().getString(R.string.sim2Sg) + " -" + sim2Level + " dBm");
        // Integer division floors the mean, so 99 and 100 show 99%.
        signalActivity.getBinding().pointerSpeedometerPer.setText("Live Percentage: " + ((sim1Percent + sim2Percent) / 2) + "%");
    }
}
