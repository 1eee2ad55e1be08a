/*
 * Tests the LTE settings screen. Its two radio-info buttons open a device settings activity when
 * one resolves and show a toast otherwise. Its incoming and outgoing mobile byte counts refresh
 * while the screen is open, and a row opens LTEDetailsActivity. Byte counts come from
 * FakeNetworkStats.BYTES, set per test and cleared afterwards.
 */
package com.example.a4glite.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.format.Formatter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stats.FakeNetworkStats
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeNetworkStats::class])
class LteSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun publishStats() = FakeNetworkStats.publish()

    @After
    fun clearStats() = FakeNetworkStats.BYTES.clear()

    @Test
    fun radioInfoButtonsOpenTheScreenTheDeviceHasElseToast() {
        // Only this settings component is registered, with an ACTION_MAIN filter.
        // checkActivities(true) makes Robolectric reject any intent that resolves to nothing, so
        // the button aimed elsewhere starts nothing and shows the toast instead.
        val radioInfo = ComponentName("com.android.settings", "com.android.settings.RadioInfo")
        shadowOf(app.packageManager).addActivityIfNotPresent(radioInfo)
        shadowOf(app.packageManager).addIntentFilterForActivity(radioInfo, IntentFilter(Intent.ACTION_MAIN))
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(LteSettingsActivity::class.java).setup().get()

        activity.binding.above11Android.performClick()
        assertEquals(
            "com.android.settings.RadioInfo",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        activity.binding.below11Android.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(
            "Sorry! it seems that your phone doesn't support this feature",
            ShadowToast.getTextOfLatestToast()
        )
    }

    @Test
    fun incomingAndOutgoingShowMobileDataAndStayCurrent() {
        // The mobile {received, sent} pair of {2,000,000, 300,000} shows as the incoming and
        // outgoing text.
        FakeNetworkStats.BYTES[ConnectivityManager.TYPE_MOBILE] = longArrayOf(2_000_000, 300_000)
        val activity = Robolectric.buildActivity(LteSettingsActivity::class.java).setup().get()
        assertEquals(Formatter.formatFileSize(app, 2_000_000), activity.binding.incomingTv.text.toString())
        assertEquals(Formatter.formatFileSize(app, 300_000), activity.binding.outgoingTv.text.toString())

        // The new counts appear after one second of main-looper time, so the screen re-reads the
        // stats on a timer while it is open.
        FakeNetworkStats.BYTES[ConnectivityManager.TYPE_MOBILE] = longArrayOf(5_000_000, 900_000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(Formatter.formatFileSize(app, 5_000_000), activity.binding.incomingTv.text.toString())
        assertEquals(Formatter.formatFileSize(app, 900_000), activity.binding.outgoingTv.text.toString())
    }

    @Test
    fun detailsRowOpensLteDetails() {
        val activity = Robolectric.buildActivity(LteSettingsActivity::class.java).setup().get()
        activity.binding.lteDetailsBtn.performClick()
        assertEquals(
            LTEDetailsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
