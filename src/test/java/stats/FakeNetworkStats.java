/*
 * Test-only Robolectric shadow whose static BYTES map is shared by every NetworkStatsManager
 * instance and every test in the JVM. A test calls publish and fills BYTES before the code under
 * test asks for a device summary. Each query then builds a fresh bucket from the current entry for
 * its network type and ignores the subscriber and time range.
 */
package stats;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.INetworkStatsService;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/** Test shadow: NetworkStatsManager answers each network type with the bytes a test puts in BYTES. */
@Implements(NetworkStatsManager.class)
public class FakeNetworkStats {
    /** Network type to {received, sent}. */
    public static final Map<Integer, long[]> BYTES = new HashMap<>();

    /** Robolectric publishes no "netstats" service; a test calls this before the screen starts. */
    public static void publish() {
        // The null proxy answers any binder call with null or a default; it only has to be
        // registered so the manager can be obtained, and the shadowed query below never goes
        // through it.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
    }

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long startTime, long endTime) {
        // A network type with no entry gets a new {0, 0}, so its bucket reports zero bytes both
        // ways; an entry with fewer than two longs throws on the indexing below.
        long[] bytes = BYTES.getOrDefault(networkType, new long[2]);
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        // The counts are written straight into the bucket's fields by reflection, so getRxBytes
        // and getTxBytes read them back; every other field keeps its default.
        ReflectionHelpers.setField(bucket, "mRxBytes", bytes[0]);
        ReflectionHelpers.setField(bucket, "mTxBytes", bytes[1]);
        return bucket;
    }
}
