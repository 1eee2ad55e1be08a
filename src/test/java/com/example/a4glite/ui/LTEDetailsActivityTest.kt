/*
 * Tests the LTE details screen: its latency and DNS helpers run against the local machine, the SIM
 * chooser that stores the pick in preferences, the info panel toggle, and the SIM name labels
 * built from active subscriptions. The suspend helpers are called through runBlocking, so each
 * result is ready when it is asserted.
 */
package com.example.a4glite.ui

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionManager
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LTEDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.buildActivity(LTEDetailsActivity::class.java).setup().get()

    @Test
    fun latencyAndDnsAgainstThisMachineAndARefusedPortIsEmpty() {
        val activity = start()
        // Port 0 lets the system pick a free port, and the socket listens on loopback so the
        // latency check has something to connect to; a backlog of 1 covers the single connection.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val latency = runBlocking { activity.measureLatency("127.0.0.1", server.localPort, 3000) }
            assertTrue("$latency", latency is Long && latency >= 0)
        }
        // The socket is closed as soon as its port is read, so connecting to that port is refused,
        // and measureLatency gives an empty string instead of a number.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals("", runBlocking { activity.measureLatency("127.0.0.1", closedPort, 3000) })
        // A literal address resolves to itself as a one-element list.
        assertEquals("[127.0.0.1]", runBlocking { activity.resolveDns("127.0.0.1") }.toString())
    }

    @Test
    fun chosenSimIsStoredAndTheChooserCloses() {
        val views = start().binding()
        views.chooseSimBtn.performClick()
        assertEquals(View.VISIBLE, views.simChooserLayout.visibility)
        views.phone1Btn.performClick()
        // The pick is read back from the "dshfjasjkjsd" preferences under PHONE_INDEX, and the
        // label shows the same value.
        val prefs = app.getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE)
        assertEquals("Phone1", prefs.getString("PHONE_INDEX", null))
        assertEquals("Phone1", views.selectedSimText.text.toString())
        assertEquals(View.GONE, views.simChooserLayout.visibility)
    }

    @Test
    fun infoPanelToggles() {
        val views = start().binding()
        views.infoBtn.performClick()
        assertEquals(View.VISIBLE, views.infoLayout.visibility)
        views.infoBtn.performClick()
        assertEquals(View.GONE, views.infoLayout.visibility)
    }

    @Test
    fun simTextsFollowActiveSubscriptionsAndShowNoSimWithout() {
        // The permission is granted before start so the screen can read subscriptions; with none
        // active, the first label shows No SIM.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = start()
        assertEquals("No SIM", activity.binding().sim1Text.text.toString())

        val subscriptions = app.getSystemService(SubscriptionManager::class.java)
        shadowOf(subscriptions).setActiveSubscriptionInfoList(
            listOf(SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("Carrier A").buildSubscriptionInfo())
        )
        // updateSimInfo is called by hand after the list changes. One subscription fills only the
        // first label, and the second stays No SIM.
        activity.updateSimInfo()
        assertEquals("Carrier A", activity.binding().sim1Text.text.toString())
        assertEquals("No SIM", activity.binding().sim2Text.text.toString())
    }
}
