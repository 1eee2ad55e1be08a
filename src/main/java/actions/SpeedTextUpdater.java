/*
 * Applies one speed sample to the screen on the UI thread, posted by SpeedTestRunner once per 100
 * ms tick. Kind 0 reads the activity's DownloadTest and any other kind its UploadTest. Both
 * branches build a 100 ms linear rotation from previousNeedleAngle to needleAngle into the
 * runner's animation field, move the speedometer and write the formatted speed. The speed is read
 * from the test object when this runs, not passed in, so it can be newer than the sample the
 * runner recorded.
 */
package actions;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.a4glite.R;
import com.example.a4glite.ui.NetSpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import speedtest.DownloadTest;
import speedtest.UploadTest;

public final class SpeedTextUpdater implements Runnable {
    /**
     * 0 selects the download branch; the runner posts 1 for upload, and any non-zero value takes
     * that path.
     */
    public final int kind;
    public final SpeedTestRunner runner;
    public final NetSpeedActivity activity;

    public SpeedTextUpdater(SpeedTestRunner runner, NetSpeedActivity activity, int kind) {
        this.kind = kind;
        this.runner = runner;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        NetSpeedActivity activity = this.activity;
        SpeedTestRunner runner = this.runner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");
                // Rotates around the view's own centre (relative-to-self pivot at 0.5, 0.5), from
                // the previous needle angle in previousNeedleAngle to the new one in needleAngle.
                runner.animation = new RotateAnimation(NetSpeedActivity.previousNeedleAngle, NetSpeedActivity.needleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                RotateAnimation rotateAnimation = runner.animation;
                rotateAnimation.setInterpolator(new LinearInterpolator());
                RotateAnimation rotateAnimation2 = runner.animation;
                Intrinsics.checkNotNull(rotateAnimation2);
                // The duration matches the runner's 100 ms tick, so each rotation ends about when
                // the next sample arrives.
                rotateAnimation2.setDuration(100L);
                DownloadTest downloadTest = activity.downloadTest;
                if (downloadTest != null) {
                    // Dividing by 100 and multiplying back leaves the speed itself, apart from
                    // rounding: 42.5 becomes 42.5f.
                    activity.getBinding().speedometer.setSpeedAt((float) (downloadTest.currentSpeed / 100.0d * 100.0d));
                }
                DownloadTest currentDownload = activity.downloadTest;
                Double downloadSpeed = currentDownload != null ? Double.valueOf(currentDownload.currentSpeed) : null;
                // The download text goes through the R.string.mbps format string with the
                // formatted speed as its argument, while the upload branch sets the bare formatted
                // number.
                activity.getBinding().downloadSpeedText.setText(activity.getString(R.string.mbps, activity.getDecimalFormat().format(downloadSpeed).toString()));
                return;
            default:
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "this$1");
                runner.animation = new RotateAnimation(NetSpeedActivity.previousNeedleAngle, NetSpeedActivity.needleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                RotateAnimation rotateAnimation3 = runner.animation;
                rotateAnimation3.setInterpolator(new LinearInterpolator());
                RotateAnimation rotateAnimation4 = runner.animation;
                Intrinsics.checkNotNull(rotateAnimation4);
                rotateAnimation4.setDuration(100L);
                UploadTest uploadTest = activity.uploadTest;
                if (uploadTest != null) {
                    activity.getBinding().speedometer.setSpeedAt((float) (uploadTest.getCurrentSpeed() / 100.0d * 100.0d));
                }
                UploadTest currentUpload = activity.uploadTest;
                activity.getBinding().uploadSpeedText.setText(activity.getDecimalFormat().format(currentUpload != null ? Double.valueOf(currentUpload.getCurrentSpeed()) : null).toString());
                return;
        }
    }
}
