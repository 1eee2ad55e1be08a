/*
 * Feeds per-network byte counts through FakeNetworkStats and checks the data usage list. It should
 * show received and sent amounts per network and period, formatted by Formatter.formatFileSize.
 * The back arrow should finish the screen.
 */
package com.example.a4glite.ui

import adapter.UsageAdapter
import android.net.ConnectivityManager
import android.text.format.Formatter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stats.FakeNetworkStats

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeNetworkStats::class])
class DataUsageActivityTest {
    /**
     * publish() runs before each test and BYTES is cleared after, so counts set in one test do not
     * carry into the next.
     */
    @Before
    fun publishStats() = FakeNetworkStats.publish()

    @After
    fun clearStats() = FakeNetworkStats.BYTES.clear()

    @Test
    fun listsReceivedAndSentPerNetworkAndPeriodThenGoesBack() {
        // Each array is {received, sent}: Wi-Fi's 3,000,000 and 400,000 appear as its Received and
        // Sent lines below.
        FakeNetworkStats.BYTES[ConnectivityManager.TYPE_MOBILE] = longArrayOf(1_000_000, 200_000)
        FakeNetworkStats.BYTES[ConnectivityManager.TYPE_WIFI] = longArrayOf(3_000_000, 400_000)
        val activity = Robolectric.buildActivity(DataUsageActivity::class.java).setup().get()
        val list = activity.binding.usageList
        // There are six rows, and position 1 holds Wi-Fi for Today.
        assertEquals(6, list.adapter!!.itemCount)

        val wifiToday = list.findViewHolderForAdapterPosition(1) as UsageAdapter.Holder
        assertEquals("Today · Wi-Fi", wifiToday.title.text.toString())
        assertEquals("Received: " + Formatter.formatFileSize(activity, 3_000_000), wifiToday.received.text.toString())
        assertEquals("Sent: " + Formatter.formatFileSize(activity, 400_000), wifiToday.sent.text.toString())

        activity.binding.toolBar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
