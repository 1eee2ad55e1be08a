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
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import speedtest.DownloadTest;
import speedtest.ServerCatalog;
import speedtest.UploadTest;

/**
 * Background driver of one speed test. It waits for the server list and picks the nearest allowed
 * server. It then polls every 100 ms to start the download and upload threads in order and push
 * samples to the UI. It sleeps, so it must not run on the UI thread.
 */
public final class SpeedTestRunner implements Runnable {

    /**
     * Written by SpeedTextUpdater on the UI thread each tick.
     */
    public RotateAnimation animation;

    public final NetSpeedActivity activity;
    public final Ref.BooleanRef flagA;
    public final Ref.BooleanRef flagB;
    public final Ref.BooleanRef flagC;
    public final List downloadSpeeds;
    public final Ref.BooleanRef uploadAborted;
    public final List uploadSpeeds;
    public final Ref.BooleanRef resultPosted;

    public SpeedTestRunner(NetSpeedActivity netSpeedActivity, Ref.BooleanRef holder,
                           Ref.BooleanRef holder2, Ref.BooleanRef holder3, ArrayList arrayList,
                           Ref.BooleanRef holder4, ArrayList arrayList2,
                           Ref.BooleanRef holder5) {
        this.activity = netSpeedActivity;
        this.flagA = holder;
        this.flagB = holder2;
        this.flagC = holder3;
        this.downloadSpeeds = arrayList;
        this.uploadAborted = holder4;
        this.uploadSpeeds = arrayList2;
        this.resultPosted = holder5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 600 ticks of 100 ms give the 60-second limit.
        int i = 600;
        NetSpeedActivity netSpeedActivity;
        ServerCatalog serverCatalog;
        // Wait up to 60 seconds for the server list to load
        while (true) {
            netSpeedActivity = this.activity;
            serverCatalog = netSpeedActivity.speedTester;
            // A missing catalog skips straight to the final kind 6 update.
            if (serverCatalog == null) {
                break;
            }
            if (serverCatalog.loaded) {
                break;
            }
            i--;
            // An interrupt only cuts the sleep short; the tick still counts.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException unused) {
            }
            // On timeout, kind 0 is posted and the catalog is cleared. Kind 6 is not posted on
            // this path.
            if (i <= 0) {
                netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 0));
                netSpeedActivity.speedTester = null;
                return;
            }
        }
        NetSpeedUiUpdater netSpeedUiUpdater;
        if (serverCatalog != null) {
            Ref.BooleanRef uploadAbortedFlag = this.uploadAborted;
            Ref.BooleanRef resultPostedFlag = this.resultPosted;
            HashMap hashMap = serverCatalog.urls;
            Intrinsics.checkNotNull(serverCatalog);
            HashMap hashMap2 = serverCatalog.serverInfo;
            ServerCatalog serverCatalog2 = netSpeedActivity.speedTester;
            Intrinsics.checkNotNull(serverCatalog2);
            double d = serverCatalog2.latitude;
            ServerCatalog serverCatalog3 = netSpeedActivity.speedTester;
            Intrinsics.checkNotNull(serverCatalog3);
            double d2 = serverCatalog3.longitude;

            int i2 = 0;

            // Pick the nearest server that is not in the excluded set
            double d3 = 1.9349458E7d;
            // Distances are in metres from Location.distanceTo. Only a server strictly closer than
            // the current best wins, so on ties the first key iterated is kept and HashMap order
            // decides. If no server qualifies, key 0 is used.
            for (Integer num : (Set<Integer>) hashMap.keySet()) {
                HashSet set = netSpeedActivity.uniqueSpeeds;
                Intrinsics.checkNotNull(set);
                Object obj = hashMap2.get(num);
                Intrinsics.checkNotNull(obj);
                // Entry layout used here: index 0 is latitude and index 1 is longitude, both as
                // decimal strings. Index 5 is checked against uniqueSpeeds to exclude a server.
                if (!set.contains(((List) obj).get(5))) {
                    Location location = new Location("Source");
                    location.setLatitude(d);
                    location.setLongitude(d2);
                    Object obj2 = hashMap2.get(num);
                    Intrinsics.checkNotNull(obj2);
                    List list = (List) obj2;
                    Location location2 = new Location("Dest");
                    Object obj3 = list.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj3, "ls[0]");
                    location2.setLatitude(Double.parseDouble((String) obj3));
                    Object obj4 = list.get(1);
                    Intrinsics.checkNotNullExpressionValue(obj4, "ls[1]");
                    location2.setLongitude(Double.parseDouble((String) obj4));
                    double distanceTo = location.distanceTo(location2);
                    if (d3 > distanceTo) {
                        Intrinsics.checkNotNullExpressionValue(num, "index");
                        i2 = num.intValue();
                        d3 = distanceTo;
                    }
                }
            }
            // Without server info, kind 1 is posted and the run ends without the kind 6 update.
            // This covers an empty server list too, which has no url under key 0.
            if (((List) hashMap2.get(i2)) == null) {
                netSpeedUiUpdater = new NetSpeedUiUpdater(netSpeedActivity, 1);
                netSpeedActivity.runOnUiThread(netSpeedUiUpdater);
                return;
            }
            Object obj5 = hashMap.get(i2);
            Intrinsics.checkNotNull(obj5);
            // The chosen URL is moved from http to https before use.
            String secureUrl = StringsKt.replace((String) obj5, "http://", "https://", false);
            // Strip the last path segment to get the server's base URL
            Collection pathParts = (Collection) StringsKt.split(secureUrl, new String[]{"/"}, false, 0);
            String[] strArr = (String[]) pathParts.toArray(new String[0]);
            String baseUrl = StringsKt.replace(secureUrl, strArr[pathParts.toArray(new String[0]).length - 1], "", false);
            // Every field is set explicitly so each run starts from zero; streamCount is fixed at
            // 8.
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
            netSpeedActivity.speedListener = downloadTest;
            Log.d("TAG", "run-abc: ".concat(secureUrl));
            UploadTest uploadTest = new UploadTest();
            uploadTest.finished = false;
            uploadTest.bytesSent = 0.0d;
            uploadTest.url = secureUrl;
            netSpeedActivity.speedUpdater = uploadTest;
            // Runs until isTesting turns true or the finished upload is handled.
            while (true) {
                if (netSpeedActivity.isTesting) {
                    break;
                }
                Ref.BooleanRef downloadStarted = this.flagA;
                // A Thread may be started only once, and a second start throws
                // IllegalThreadStateException; the started flags guard both start calls.
                if (!downloadStarted.element) {
                    netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 2));
                    Thread thread = netSpeedActivity.speedListener;
                    if (thread != null) {
                        thread.start();
                    }
                    downloadStarted.element = true;
                }
                Ref.BooleanRef downloadFinished = this.flagB;
                Ref.BooleanRef uploadStarted = this.flagC;
                if (downloadFinished.element && !uploadStarted.element) {
                    Thread thread2 = netSpeedActivity.speedUpdater;
                    if (thread2 != null) {
                        thread2.start();
                    }
                    uploadStarted.element = true;
                }
                DownloadTest downloadTest2 = netSpeedActivity.speedListener;
                // Samples are taken only until downloadFinished is set, adding one list entry per
                // tick.
                if (downloadTest2 == null || !downloadFinished.element) {
                    Double downloadSpeed = downloadTest2 != null ? Double.valueOf(downloadTest2.currentSpeed) : null;
                    if (downloadSpeed != null) {
                        this.downloadSpeeds.add(downloadSpeed);
                        // pollInterval holds the new needle angle and maxSpeedScale the previous
                        // one. The start angle is moved forward after each post, so the next sweep
                        // begins where this one ends.
                        NetSpeedActivity.pollInterval = NetSpeedActivity.speedToAngle(downloadSpeed);
                    }
                    netSpeedActivity.runOnUiThread(new SpeedTextUpdater(this, netSpeedActivity, 0));
                    NetSpeedActivity.maxSpeedScale = NetSpeedActivity.pollInterval;
                } else {
                    double speedFrDL = downloadTest2.finalSpeed;
                    double speedFrDL1 = 0.0;
                    try {
                        // Rounds to two places, e.g. 12.3456 becomes 12.35.
                        speedFrDL1 = new BigDecimal(speedFrDL).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    } catch (Exception e) {
                        // NaN or infinite speeds keep 0.0
                    }
                    double dDoubleValue = speedFrDL1;
                    if (dDoubleValue == 0.0d) {
                        System.out.println("Download error...");
                    } else {
                        // Kind 3 is posted again on every tick after the download has finished.
                        netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 3));
                    }
                }
                if (downloadFinished.element) {
                    // uploadAborted is set once the upload thread reports finished; until then
                    // upload samples are taken each tick.
                    if (uploadAbortedFlag.element) {
                        UploadTest uploadTest2 = netSpeedActivity.speedUpdater;
                        if (Intrinsics.areEqual(uploadTest2 != null ? Double.valueOf(uploadTest2.getFinalSpeed()) : null, 0.0d)) {
                            System.out.println("Upload error...");
                        } else {
                            netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 4));
                        }
                    } else {
                        UploadTest uploadTest3 = netSpeedActivity.speedUpdater;
                        Double uploadSpeed = uploadTest3 != null ? Double.valueOf(uploadTest3.getCurrentSpeed()) : null;
                        if (uploadSpeed != null) {
                            this.uploadSpeeds.add(uploadSpeed);
                            NetSpeedActivity.pollInterval = NetSpeedActivity.speedToAngle(uploadSpeed);
                        }
                        netSpeedActivity.runOnUiThread(new SpeedTextUpdater(this, netSpeedActivity, 1));
                        NetSpeedActivity.maxSpeedScale = NetSpeedActivity.pollInterval;
                    }
                }
                if (downloadFinished.element) {
                    UploadTest uploadTest4 = netSpeedActivity.speedUpdater;
                    // Ends the loop once the upload has finished. An error result just breaks;
                    // otherwise the result task is launched on the main dispatcher first. Either
                    // way kind 6 follows.
                    if (uploadTest4 != null && uploadTest4.finished) {
                        if (uploadTest4.getFinalSpeed() == 0.0d) {
                            System.out.println("Upload error...");
                            break;
                        }
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedResultTask(netSpeedActivity, resultPostedFlag, downloadFinished, uploadAbortedFlag, null));
                        break;
                    }
                }
                // isTesting was false at the top of the loop, so this block, with its flag updates
                // and sleep, is skipped only if it changed during the tick.
                if (!netSpeedActivity.isTesting) {
                    DownloadTest downloadTest3 = netSpeedActivity.speedListener;
                    if (downloadTest3 != null && downloadTest3.finished) {
                        // Finished states are copied into the flags here, so the branches above
                        // react one tick later.
                        downloadFinished.element = true;
                    }
                    UploadTest uploadTest5 = netSpeedActivity.speedUpdater;
                    if (uploadTest5 != null && uploadTest5.finished) {
                        uploadAbortedFlag.element = true;
                        if (uploadTest5.getFinalSpeed() == 0.0d) {
                            System.out.println("Upload error...");
                        } else {
                            netSpeedActivity.runOnUiThread(new NetSpeedUiUpdater(netSpeedActivity, 5));
                        }
                    }
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException unused5) {
                    }
                }
            }
        }
        // Posted after the loop ends or when the catalog is missing, but not after the timeout or
        // missing-server-info returns.
        netSpeedUiUpdater = new NetSpeedUiUpdater(netSpeedActivity, 6);
        netSpeedActivity.runOnUiThread(netSpeedUiUpdater);
    }
}
