/*
 * Handles the two buttons of the network speed screen by an action code fixed at construction:
 * code 0 acts like the back key, and any other code toggles a speed test. A start click checks the
 * location permissions, makes and starts a fresh ServerCatalog thread, then starts a
 * SpeedTestRunner thread that shares speed lists and flags with this listener. A stop click,
 * recognised by the start button's label, sets the flags kept from the last start, so it reaches
 * only a run begun through this same listener instance.
 */
package actions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.a4glite.R;
import com.example.a4glite.ui.NetSpeedActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import speedtest.ServerCatalog;

import java.util.ArrayList;
import java.util.Arrays;

public final class NetSpeedClickListener implements View.OnClickListener {
    public final int action;
    public final NetSpeedActivity activity;
    // The stop flags handed to the runner started last, which a stop click sets.
    private Ref.BooleanRef runningResultPosted = new Ref.BooleanRef();
    private Ref.BooleanRef runningDownloadFinished = new Ref.BooleanRef();
    private Ref.BooleanRef runningUploadFinished = new Ref.BooleanRef();

    public NetSpeedClickListener(NetSpeedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        NetSpeedActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // New lists and flags are made on every click. They are handed off only when a
                // test starts, so a stop click or a permission request discards them.
                ArrayList downloadSpeeds = new ArrayList();
                ArrayList uploadSpeeds = new ArrayList();
                Ref.BooleanRef resultPosted = new Ref.BooleanRef();
                Ref.BooleanRef downloadStarted = new Ref.BooleanRef();
                Ref.BooleanRef downloadFinished = new Ref.BooleanRef();
                Ref.BooleanRef uploadStarted = new Ref.BooleanRef();
                Ref.BooleanRef uploadFinished = new Ref.BooleanRef();
                int rationaleIndex = 0;
                // testEnded is cleared on every start or stop click and set again only by the stop
                // branch.
                activity.testEnded = false;
                // A running test is stopped
                if (!Intrinsics.areEqual(activity.getStartButton().getText(), activity.getString(R.string.start)) && !Intrinsics.areEqual(activity.getStartButton().getText(), activity.getString(R.string.restart_test))) {
                    activity.testEnded = true;
                    // Each flag is the same Ref.BooleanRef object the runner was given, so setting
                    // element changes the value the runner holds.
                    runningResultPosted.element = true;
                    runningDownloadFinished.element = true;
                    runningUploadFinished.element = true;
                    activity.getStartButton().setText("Start");
                    return;
                }
                // A Thread can be started only once, so every start builds a new tester; a stop
                // leaves the running one in place.
                activity.serverCatalog = new ServerCatalog();
                String[] permissions = activity.locationPermissions;
                String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
                // Any one permission not yet granted sends the click into the request flow. The
                // click then returns without starting a test, and the ServerCatalog made above is
                // left unstarted.
                for (String permission : permissionsCopy) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // Missing permission: ask for it before testing
                        String[] requested = Arrays.copyOf(permissions, permissions.length);
                        // PermissionHelper wraps the activity, so the rationale, request and
                        // result calls below all go through EasyPermissions under request code
                        // 123.
                        PermissionHelper<? extends Activity> requester = PermissionHelper.newInstance(activity);
                        String okText = requester.getContext().getString(android.R.string.ok);
                        String cancelText = requester.getContext().getString(android.R.string.cancel);
                        String[] requestedCopy = requested.clone();
                        Context context = requester.getContext();
                        String[] toCheck = requestedCopy.clone();
                        if (context == null) {
                            throw new IllegalArgumentException("Can't check permissions for null context");
                        }
                        int length = toCheck.length;
                        int checkIndex = 0;
                        while (true) {
                            // If every permission turns out granted on the recheck, results are
                            // filled with PERMISSION_GRANTED and dispatched under code 123 as
                            // if the request had succeeded.
                            if (checkIndex >= length) {
                                String[] granted = requestedCopy.clone();
                                int[] results = new int[granted.length];
                                for (int resultIndex = 0; resultIndex < granted.length; resultIndex++) {
                                    results[resultIndex] = PackageManager.PERMISSION_GRANTED;
                                }
                                EasyPermissions.onRequestPermissionsResult(123, granted, results, requester.getHost());
                                return;
                            } else if (ContextCompat.checkSelfPermission(context, toCheck[checkIndex]) != PackageManager.PERMISSION_GRANTED) {
                                String[] toRequest = requestedCopy.clone();
                                int requestCount = toRequest.length;
                                // rationaleIndex walks every requested permission. The first one
                                // the system says needs an explanation shows the rationale dialog
                                // with OK and Cancel labels, and the request is left to that
                                // dialog; if none needs one, all permissions are requested
                                // directly.
                                while (rationaleIndex < requestCount) {
                                    if (requester.shouldShowRequestPermissionRationale(toRequest[rationaleIndex])) {
                                        requester.showRequestPermissionRationale("We need Location permission to perform this action", okText, cancelText, -1, 123, toRequest);
                                        return;
                                    }
                                    rationaleIndex++;
                                }
                                requester.directRequestPermissions(123, toRequest);
                                return;
                            } else {
                                checkIndex++;
                            }
                        }
                    }
                }
                // The button stays enabled during a run, so a second tap on "Stop" takes the stop
                // branch above.
                activity.getStartButton().setText(activity.getString(R.string.stop));
                // The catalog thread is started before the runner thread, and both then run
                // alongside the UI thread.
                Thread thread = activity.serverCatalog;
                if (thread != null) {
                    thread.start();
                }
                // Keeping these three references is what lets the next stop click reach this run.
                // The started flags and the speed lists stay with the runner alone.
                runningResultPosted = resultPosted;
                runningDownloadFinished = downloadFinished;
                runningUploadFinished = uploadFinished;
                // The runner gets the activity, the start and finish flags for download and
                // upload, both speed lists and the result flag, all created in this click.
                new Thread(new SpeedTestRunner(activity, downloadStarted, downloadFinished, uploadStarted, downloadSpeeds, uploadFinished, uploadSpeeds, resultPosted)).start();
                return;
        }
    }
}
