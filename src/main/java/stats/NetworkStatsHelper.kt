/*
 * Wraps NetworkStatsManager.querySummaryForDevice for two network types. mobileUsage passes the
 * subscriberId given at construction, and wifiUsage passes null. Both take start and end times in
 * epoch milliseconds. Any failure, a missing service or a null bucket yields zero received and
 * zero sent bytes.
 */
package stats

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the device's data usage from NetworkStatsManager. subscriberId picks the mobile network:
 * it is the IMSI below Android 10, "" when that read failed, and null from Android 10 on.
 */
class NetworkStatsHelper(context: Context, private val subscriberId: String?) {
    private val statsManager =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?

    data class Usage(val received: Long, val sent: Long)

    fun mobileUsage(start: Long, end: Long) =
        usage(ConnectivityManager.TYPE_MOBILE, subscriberId, start, end)

    fun wifiUsage(start: Long, end: Long) = usage(ConnectivityManager.TYPE_WIFI, null, start, end)

    // Without usage access the query throws SecurityException; the screens then show zero.
    private fun usage(networkType: Int, subscriberId: String?, start: Long, end: Long) = try {
        // When statsManager is null, the ?. skips the query and both counts fall back to 0.
        val bucket = statsManager?.querySummaryForDevice(networkType, subscriberId, start, end)
        Usage(bucket?.rxBytes ?: 0L, bucket?.txBytes ?: 0L)
    } catch (e: Exception) {
        Usage(0L, 0L)
    }
}
