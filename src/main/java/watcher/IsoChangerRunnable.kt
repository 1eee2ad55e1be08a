/*
 * Queries mobileUsage from the epoch to now and writes both totals, formatted as file sizes, into
 * the activity's incoming and outgoing text views.
 */
package watcher

import android.os.Handler
import android.text.format.Formatter
import com.example.a4glite.ui.LteSettingsActivity
import stats.NetworkStatsHelper

/**
 * Shows the mobile data received and sent on the LTE settings screen, and reposts itself on the
 * handler every intervalMillis while the screen lives.
 */
class IsoChangerRunnable(
    private val statsHelper: NetworkStatsHelper,
    private val activity: LteSettingsActivity,
    private val handler: Handler,
    private val intervalMillis: Long = 1000L,
) : Runnable {
    override fun run() {
        // Returning here also skips the repost, so the loop ends once the activity is destroyed.
        if (activity.isDestroyed) return
        val usage = statsHelper.mobileUsage(0L, System.currentTimeMillis())
        activity.binding.incomingTv.text = Formatter.formatFileSize(activity, usage.received)
        activity.binding.outgoingTv.text = Formatter.formatFileSize(activity, usage.sent)
        handler.postDelayed(this, intervalMillis)
    }
}
