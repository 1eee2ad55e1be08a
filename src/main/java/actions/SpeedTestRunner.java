/*
 * Drives one speed test from a loop that sleeps in 100 ms ticks and sends every view change
 * through runOnUiThread. It first waits for the activity's ServerCatalog to load, picks the
 * nearest server that the activity has not excluded, and stores a new DownloadTest and UploadTest
 * on the activity. The polling loop then starts the download thread, starts the upload thread
 * after the download has finished, samples current speeds into the two lists and hands needle
 * updates to SpeedTextUpdater. State is shared through BooleanRef flags that SpeedResultTask and
 * UiResetTask also set, and through the activity's testEnded field, which ends the loop.
 */
package actions;

import android.location.Location;
import android.util.Log;
import android.view.animation.RotateAnimation;

import com.example.a4glite.ui.NetSpeedActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import speedtest.DownloadTest;
import speedtest.ServerCatalog;
import speedtest.UploadTest;

public final class SpeedTestRunner implements Runnable {

    /**
     * Written on the UI thread by SpeedTextUpdater, which replaces it with a new rotation for each
     * sample.
     */
    public RotateAnimation animation;

    public final NetSpeedActivity activity;
    /**
     * The started flags make sure each test thread gets start() only once; a second start() on a
     * Thread throws IllegalThreadStateException.
     */
    public final Ref.BooleanRef downloadStarted;
    public final Ref.BooleanRef downloadFinished;
    public final Ref.BooleanRef uploadStarted;
    /**
     * Raw lists that get one current-speed sample per tick while that phase runs; the runner only
     * appends to them.
     */
    public final List downloadSpeeds;
    public final Ref.BooleanRef uploadFinished;
    public final List uploadSpeeds;
    /**
     * Passed on to SpeedResultTask, whose reset sets it true; the runner itself never reads it.
     */
    public final Ref.BooleanRef resultPosted;

    public SpeedTestRunner(NetSpeedActivity activity, Ref.BooleanRef downloadStarted,
                           Ref.BooleanRef downloadFinished, Ref.BooleanRef uploadStarted, ArrayList downloadSpeeds,
                           Ref.BooleanRef uploadFinished, ArrayList uploadSpeeds,
                           Ref.BooleanRef resultPosted) {
        this.activity = activity;
        this.downloadStarted = downloadStarted;
        this.downloadFinished = downloadFinished;
        this.uploadStarted = uploadStarted;
        this.downloadSpeeds = downloadSpeeds;
        this.uploadFinished = uploadFinished;
        this.uploadSpeeds = uploadSpeeds;
        this.resultPosted = resultPosted;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 600 ticks of 100 ms each. A null catalog leaves the wait at once and goes straight to
        // the kind 6 post at the end, with no test run.
        int ticksLeft = 600;
        NetSpeedActivity netSpeedActivity;
        ServerCatalog serverCatalog;
        // Wait up to 60 seconds for the server list to load
        while (true) {
            netSpeedActivity = this.activity;
            serverCatalog = netSpeedActivity.serverCatalog;
            if (serverCatalog == null) {
                break;
            }
            if (serverCatalog.loaded) {
                break;
            }
            ticksLeft--;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException unused) {
            }
            if (ticksLeft <= 0) {
                // On timeout, kind 0 is posted and the catalog is dropped, and run returns without
                // the closing kind 6 post.
                netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 0));
                netSpeedActivity.serverCatalog = null;
                return;
            }
        }
        NetSpeedUiUpdater netSpeedUiUpdater;
        if (serverCatalog != null) {
            Ref.BooleanRef uploadFinishedFlag = this.uploadFinished;
            Ref.BooleanRef resultPostedFlag = this.resultPosted;
            HashMap serverUrls = serverCatalog.urls;
            Intrinsics.checkNotNull(serverCatalog);
            HashMap serverInfo = serverCatalog.serverInfo;
            ServerCatalog currentCatalog = netSpeedActivity.serverCatalog;
            Intrinsics.checkNotNull(currentCatalog);
            // These coordinates are the origin for the distance search; each read fetches
            // activity.serverCatalog again, which must still be non-null or checkNotNull throws.
            double latitude = currentCatalog.latitude;
            ServerCatalog sameCatalog = netSpeedActivity.serverCatalog;
            Intrinsics.checkNotNull(sameCatalog);
            double longitude = sameCatalog.longitude;

            // Stays 0 when no server qualifies, so the lookups after the search use key 0.
            int nearestKey = 0;

            // Pick the nearest server that is not in the excluded set
            double nearestDistance = 1.9349458E7d;
            // A server replaces the current pick only when strictly closer, so a tie keeps the key
            // the HashMap yields first, and a server at or beyond the starting bound is never
            // picked. Example: keys 3 and 7 at 900 m and 400 m leave key 7.
            for (Integer key : (Set<Integer>) serverUrls.keySet()) {
                HashSet excluded = netSpeedActivity.excludedServers;
                Intrinsics.checkNotNull(excluded);
                Object info = serverInfo.get(key);
                Intrinsics.checkNotNull(info);
                // Entry layout used here: index 0 is latitude and index 1 is longitude, both as
                // decimal strings. Index 5 is checked against excludedServers to exclude a server.
                if (!excluded.contains(((List) info).get(5))) {
                    Location source = new Location("Source");
                    source.setLatitude(latitude);
                    source.setLongitude(longitude);
                    Object candidateInfo = serverInfo.get(key);
                    Intrinsics.checkNotNull(candidateInfo);
                    List candidate = (List) candidateInfo;
                    Location destination = new Location("Dest");
                    Object latitudeText = candidate.get(0);
                    Intrinsics.checkNotNullExpressionValue(latitudeText, "ls[0]");
                    // Double.parseDouble throws NumberFormatException when an entry's coordinate
                    // text is not a number, and that exception ends run.
                    destination.setLatitude(Double.parseDouble((String) latitudeText));
                    Object longitudeText = candidate.get(1);
                    Intrinsics.checkNotNullExpressionValue(longitudeText, "ls[1]");
                    destination.setLongitude(Double.parseDouble((String) longitudeText));
                    // Location.distanceTo returns metres as a float, widened here for the
                    // comparison with the running minimum.
                    double distanceTo = source.distanceTo(destination);
                    if (nearestDistance > distanceTo) {
                        Intrinsics.checkNotNullExpressionValue(key, "index");
                        nearestKey = key.intValue();
                        nearestDistance = distanceTo;
                    }
                }
            }
            // Without server info, kind 1 is posted and the run ends without the kind 6 update.
            // This covers an empty server list too, which has no url under key 0.
            if (serverInfo.get(nearestKey) == null) {
                netSpeedUiUpdater = new NetSpeedUiUpdater(netSpeedActivity, 1);
                netSpeedActivity.runOnUiThread(netSpeedUiUpdater);
                return;
            }
            Object url = serverUrls.get(nearestKey);
            Intrinsics.checkNotNull(url);
            String secureUrl = StringsKt.replace((String) url, "http://", "https://", false);
            // Strip the last path segment to get the server's base URL
            Collection<String> pathParts = StringsKt.split(secureUrl, new String[]{"/"}, false, 0);
            String[] pathSegments = pathParts.toArray(new String[0]);
            String baseUrl = StringsKt.replace(secureUrl, pathSegments[pathParts.toArray(new String[0]).length - 1], "", false);
            // Every field is set explicitly before the test object is published on the activity,
            // where the loop and SpeedTextUpdater read it.
            DownloadTest downloadTest = new DownloadTest();
            downloadTest.startTime = 0L;
            downloadTest.bytesReceived = 0.0d;
            downloadTest.sampleCount = 0;
            downloadTest.finalSpeed = 0.0d;
            downloadTest.finished = false;
            downloadTest.currentSpeed = 0.0d;
            downloadTest.streamCount = 8;
            downloadTest.connection = null;
            downloadTest.url = baseUrl;
            netSpeedActivity.downloadTest = downloadTest;
            Log.d("TAG", "run-abc: ".concat(secureUrl));
            UploadTest uploadTest = new UploadTest();
            uploadTest.finished = false;
            uploadTest.bytesSent = 0.0d;
            uploadTest.url = secureUrl;
            netSpeedActivity.uploadTest = uploadTest;
            // Runs until testEnded turns true or the finished upload is handled.
            while (true) {
                if (netSpeedActivity.testEnded) {
                    break;
                }
                Ref.BooleanRef downloadStarted = this.downloadStarted;
                // On the first tick, kind 2 is posted and the download thread is started; the flag
                // stops this from repeating.
                if (!downloadStarted.element) {
                    netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 2));
                    Thread downloadThread = netSpeedActivity.downloadTest;
                    if (downloadThread != null) {
                        downloadThread.start();
                    }
                    downloadStarted.element = true;
                }
                Ref.BooleanRef downloadFinished = this.downloadFinished;
                Ref.BooleanRef uploadStarted = this.uploadStarted;
                // downloadFinished is first set by the tail of an earlier tick, so the upload
                // starts on the tick after the one that saw the download finish.
                if (downloadFinished.element && !uploadStarted.element) {
                    Thread uploadThread = netSpeedActivity.uploadTest;
                    if (uploadThread != null) {
                        uploadThread.start();
                    }
                    uploadStarted.element = true;
                }
                DownloadTest currentDownload = netSpeedActivity.downloadTest;
                // While the download runs, or no DownloadTest exists, each tick records the
                // current speed and posts a kind 0 SpeedTextUpdater; once it has finished, each
                // tick takes the final-speed branch instead.
                if (currentDownload == null || !downloadFinished.element) {
                    Double downloadSpeed = currentDownload != null ? Double.valueOf(currentDownload.currentSpeed) : null;
                    if (downloadSpeed != null) {
                        this.downloadSpeeds.add(downloadSpeed);
                        // needleAngle holds the new needle angle and previousNeedleAngle the previous
                        // one. The start angle is moved forward after each post, so the next sweep
                        // begins where this one ends.
                        NetSpeedActivity.needleAngle = NetSpeedActivity.speedToAngle(downloadSpeed);
                    }
                    netSpeedActivity.runOnUiThread(new SpeedTextUpdater(this, netSpeedActivity, 0));
                    NetSpeedActivity.previousNeedleAngle = NetSpeedActivity.needleAngle;
                } else {
                    // Example: a final speed of 0.004 rounds to 0.00 and is reported as a download
                    // error, while 0.005 rounds to 0.01 and posts kind 3. This branch runs on each
                    // tick after the download finishes.
                    double finalSpeed = currentDownload.finalSpeed;
                    double roundedSpeed = 0.0;
                    try {
                        roundedSpeed = new BigDecimal(finalSpeed).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                        // NaN or infinite speeds keep 0.0
                    }
                    if (roundedSpeed == 0.0d) {
                        System.out.println("Download error...");
                    } else {
                        netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 3));
                    }
                }
                if (downloadFinished.element) {
                    // uploadFinished is set once the upload thread reports finished; until then
                    // upload samples are taken each tick.
                    if (uploadFinishedFlag.element) {
                        UploadTest finishedUpload = netSpeedActivity.uploadTest;
                        // areEqual compares the boxed final speed with 0.0, so a null uploadTest
                        // counts as non-zero and kind 4 is posted.
                        if (Intrinsics.areEqual(finishedUpload != null ? Double.valueOf(finishedUpload.getFinalSpeed()) : null, 0.0d)) {
                            System.out.println("Upload error...");
                        } else {
                            netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 4));
                        }
                    } else {
                        UploadTest currentUpload = netSpeedActivity.uploadTest;
                        Double uploadSpeed = currentUpload != null ? Double.valueOf(currentUpload.getCurrentSpeed()) : null;
                        if (uploadSpeed != null) {
                            this.uploadSpeeds.add(uploadSpeed);
                            NetSpeedActivity.needleAngle = NetSpeedActivity.speedToAngle(uploadSpeed);
                        }
                        netSpeedActivity.runOnUiThread(new SpeedTextUpdater(this, netSpeedActivity, 1));
                        NetSpeedActivity.previousNeedleAngle = NetSpeedActivity.needleAngle;
                    }
                }
                // Reads the upload thread's own finished field, not uploadFinished, so the loop
                // can stop in the same tick the upload ends. A zero final speed breaks out with
                // only a console message; a non-zero one first launches SpeedResultTask on the
                // main dispatcher. Either break falls through to the kind 6 post.
                if (downloadFinished.element) {
                    UploadTest lastUpload = netSpeedActivity.uploadTest;
                    if (lastUpload != null && lastUpload.finished) {
                        if (lastUpload.getFinalSpeed() == 0.0d) {
                            System.out.println("Upload error...");
                            break;
                        }
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedResultTask(netSpeedActivity, resultPostedFlag, downloadFinished, uploadFinishedFlag, null));
                        break;
                    }
                }
                // testEnded was false at the top of the loop, so this block, with its flag updates
                // and sleep, is skipped only if it changed during the tick.
                if (!netSpeedActivity.testEnded) {
                    // The runner copies the threads' finished fields into the shared flags only
                    // here, so the branches above see them on the next tick.
                    DownloadTest finishedDownload = netSpeedActivity.downloadTest;
                    if (finishedDownload != null && finishedDownload.finished) {
                        downloadFinished.element = true;
                    }
                    UploadTest polledUpload = netSpeedActivity.uploadTest;
                    if (polledUpload != null && polledUpload.finished) {
                        // Set when the upload is seen finished, together with kind 5 or an error
                        // message; the next tick then stops at the check above.
                        uploadFinishedFlag.element = true;
                        if (polledUpload.getFinalSpeed() == 0.0d) {
                            System.out.println("Upload error...");
                        } else {
                            netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 5));
                        }
                    }
                    try {
                        // The 100 ms sleep sets the tick length; an interruption is ignored and
                        // polling goes on.
                        Thread.sleep(100L);
                    } catch (InterruptedException unused) {
                    }
                }
            }
        }
        // Reached when the catalog was null from the start or the polling loop ended, but not
        // after a timeout or when no server info was found.
        netSpeedUiUpdater = new NetSpeedUiUpdater(netSpeedActivity, 6);
        netSpeedActivity.runOnUiThread(netSpeedUiUpdater);
    }
}
