/*
 * Applies speed test state to the screen, with one change per mode fixed at construction. Mode 0
 * reports no connection and offers a restart, mode 1 shows a host location error on the button,
 * modes 2 and 3 show the current download speed, modes 4 and 5 show the upload speed, and any
 * other mode re-enables the start button. It reads the activity's test objects and writes its
 * views, so it must run on the thread that owns those views.
 */
package actions;

import android.widget.Toast;

import com.a4glite.R;
import com.example.a4glite.ui.NetSpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import speedtest.DownloadTest;
import speedtest.UploadTest;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NetSpeedUiUpdater implements Runnable {
    public final int mode;
    public final NetSpeedActivity activity;

    public NetSpeedUiUpdater(NetSpeedActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NetSpeedActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The toast uses the application context. The button is then re-enabled, its text
                // size restored to 16 and its label set to restart_test, a label the click
                // listener treats as not running.
                Toast.makeText(activity.getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                activity.getStartButton().setEnabled(true);
                activity.getStartButton().setTextSize(16.0f);
                activity.getStartButton().setText(activity.getString(R.string.restart_test));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Size 12 makes room for the long message. This mode leaves the button's enabled
                // state unchanged.
                activity.getStartButton().setTextSize(12.0f);
                activity.getStartButton().setText("There was a problem in getting Host Location. Try again later.");
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DownloadTest downloadTest = activity.downloadTest;
                Double speed = null;
                if (downloadTest != null) {
                    double rounded;
                    try {
                        // Rounds half up to two decimals, so 3.14159 gives 3.14 and 0.125 gives
                        // 0.13. BigDecimal starts from the exact binary value of the double.
                        rounded = new BigDecimal(downloadTest.currentSpeed).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                        // NaN and infinite values cannot be rounded
                        rounded = 0.0;
                    }
                    speed = rounded;
                }
                // The number is formatted by the activity's decimal format and inserted into the
                // mbps string resource.
                activity.getBinding().downloadSpeedText.setText(activity.getString(R.string.mbps, activity.getDecimalFormat().format(speed).toString()));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Identical to mode 2.
                DownloadTest downloadTest = activity.downloadTest;
                Double speed = null;
                if (downloadTest != null) {
                    double rounded;
                    try {
                        rounded = new BigDecimal(downloadTest.currentSpeed).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                        // NaN and infinite values cannot be rounded
                        rounded = 0.0;
                    }
                    speed = rounded;
                }
                activity.getBinding().downloadSpeedText.setText(activity.getString(R.string.mbps, activity.getDecimalFormat().format(speed).toString()));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UploadTest uploadTest = activity.uploadTest;
                // Upload shows getFinalSpeed as given, with no two-decimal rounding step before
                // formatting.
                activity.getBinding().uploadSpeedText.setText(activity.getString(R.string.mbps, activity.getDecimalFormat().format(uploadTest != null ? Double.valueOf(uploadTest.getFinalSpeed()) : null).toString()));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UploadTest uploadTest = activity.uploadTest;
                // Identical to mode 4.
                activity.getBinding().uploadSpeedText.setText(activity.getString(R.string.mbps, activity.getDecimalFormat().format(uploadTest != null ? Double.valueOf(uploadTest.getFinalSpeed()) : null).toString()));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the enabled state changes; the label and size stay as earlier modes left
                // them.
                activity.getStartButton().setEnabled(true);
                return;
        }
    }
}
