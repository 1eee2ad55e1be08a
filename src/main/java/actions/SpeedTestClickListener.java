/*
 * Click listener for SpeedTestActivity. Action 0 hides textView, shows textView2 and the progress
 * bar, then posts a PostedTask built with 7 and the activity to the main looper after 2000 ms. Any
 * other action acts as a Back press.
 */
package actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.a4glite.ui.SpeedTestActivity;
import kotlin.jvm.internal.Intrinsics;

// Speed Test Activity Click Listeners
public final class SpeedTestClickListener implements View.OnClickListener {
    private final SpeedTestActivity activity;
    private final int action;

    public SpeedTestClickListener(SpeedTestActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().textView.setVisibility(View.GONE);
                activity.getBinding().textView2.setVisibility(View.VISIBLE);
                activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                // Nothing here removes the posted task, so each tap queues its own PostedTask,
                // which runs two seconds after that tap.
                new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(7, activity), 2000L);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
        }
    }
}
