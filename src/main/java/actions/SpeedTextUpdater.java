package actions;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.a4glite.R;
import com.example.a4glite.speedmeter.PointerSpeedometer;
import com.example.a4glite.ui.NetSpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import speedtest.DownloadTest;
import speedtest.UploadTest;

/**
 * Posted to the UI thread once per 100 ms polling tick of SpeedTestRunner to move the needle and
 * refresh one speed label. Kind 0 shows download; any other kind shows upload.
 */
public final class SpeedTextUpdater implements Runnable {
    public final int kind;
    public final SpeedTestRunner runner;
    public final NetSpeedActivity activity;

    public SpeedTextUpdater(SpeedTestRunner runner, NetSpeedActivity netSpeedActivity, int i) {
        this.kind = i;
        this.runner = runner;
        this.activity = netSpeedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        NetSpeedActivity netSpeedActivity = this.activity;
        SpeedTestRunner speedTestRunner = this.runner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(speedTestRunner, "this$0");
                Intrinsics.checkNotNullParameter(netSpeedActivity, "this$1");
                // Rotates around the view's own centre (relative-to-self pivot at 0.5, 0.5), from
                // the previous needle angle in maxSpeedScale to the new one in pollInterval.
                speedTestRunner.animation = new RotateAnimation(NetSpeedActivity.maxSpeedScale, NetSpeedActivity.pollInterval, 1, 0.5f, 1, 0.5f);
                RotateAnimation rotateAnimation = speedTestRunner.animation;
                rotateAnimation.setInterpolator(new LinearInterpolator());
                RotateAnimation rotateAnimation2 = speedTestRunner.animation;
                Intrinsics.checkNotNull(rotateAnimation2);
                // 100 ms matches the runner's sleep between samples, so one sweep ends about when
                // the next sample arrives.
                rotateAnimation2.setDuration(100L);
                DownloadTest downloadTest = netSpeedActivity.speedListener;
                // The speedometer is left alone until the activity has a download test; the runner
                // assigns one before its first post.
                if (downloadTest != null) {
                    ((PointerSpeedometer) netSpeedActivity.getBinding().speedometer).setSpeedAt((float) (downloadTest.currentSpeed / 100.0d * 100.0d));
                }
                // The download label goes through the mbps string resource; the upload label shows
                // the bare formatted number.
                DownloadTest downloadTest2 = netSpeedActivity.speedListener;
                Double valueOf = downloadTest2 != null ? Double.valueOf(downloadTest2.currentSpeed) : null;
                ((TextView) netSpeedActivity.getBinding().downloadSpeedText).setText(netSpeedActivity.getString(R.string.mbps, netSpeedActivity.getDecimalFormat().format(valueOf).toString()));
                return;
            default:
                Intrinsics.checkNotNullParameter(speedTestRunner, "this$0");
                Intrinsics.checkNotNullParameter(netSpeedActivity, "this$1");
                speedTestRunner.animation = new RotateAnimation(NetSpeedActivity.maxSpeedScale, NetSpeedActivity.pollInterval, 1, 0.5f, 1, 0.5f);
                RotateAnimation rotateAnimation3 = speedTestRunner.animation;
                rotateAnimation3.setInterpolator(new LinearInterpolator());
                RotateAnimation rotateAnimation4 = speedTestRunner.animation;
                Intrinsics.checkNotNull(rotateAnimation4);
                rotateAnimation4.setDuration(100L);
                UploadTest uploadTest = netSpeedActivity.speedUpdater;
                if (uploadTest != null) {
                    ((PointerSpeedometer) netSpeedActivity.getBinding().speedometer).setSpeedAt((float) (uploadTest.getCurrentSpeed() / 100.0d * 100.0d));
                }
                UploadTest uploadTest2 = netSpeedActivity.speedUpdater;
                ((TextView) netSpeedActivity.getBinding().uploadSpeedText).setText(netSpeedActivity.getDecimalFormat().format(uploadTest2 != null ? Double.valueOf(uploadTest2.getCurrentSpeed()) : null).toString());
                return;
        }
    }
}
