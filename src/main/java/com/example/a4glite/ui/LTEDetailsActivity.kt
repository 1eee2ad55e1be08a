/*
 * Hosts the connectivity details screen. onCreate binds seven controls to LteClickListener cases 0
 * to 6, shows the stored SIM choice and fills the SIM panel. measureLatency and resolveDns do
 * their network work on the IO dispatcher and report failure as an empty string instead of
 * throwing, so callers receive Any and must check its type. updateSimInfo needs READ_PHONE_STATE:
 * when the permission is missing it asks and returns, and onRequestPermissionsResult calls it
 * again once the grant arrives.
 */
package com.example.a4glite.ui

import actions.LteClickListener
import actions.SocketConnectCoroutine
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BaseActivity
import binding.ActivityLteDetailsBinding
import com.a4glite.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetAddress
import java.net.Socket

/**
 * Connectivity tests (socket latency and DNS), the SIM choice kept as PHONE_INDEX, and an info
 * panel with the active SIMs. LteClickListener holds what each control does.
 */
class LTEDetailsActivity : BaseActivity() {
    private lateinit var views: ActivityLteDetailsBinding
    var isInfoLayoutShown = false

    /**
     * Lets the listeners reach the private views. A call before onCreate throws, because the
     * lateinit is still unset.
     */
    fun binding() = views

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityLteDetailsBinding.inflate(layoutInflater)
        setContentView(views.root)

        views.toolBar.ivBack.setOnClickListener { onBackPressed() }
        views.toolBar.tvTitle.text = getString(R.string.lte_details)
        views.toolBar.ivAction.visibility = View.GONE
        views.testBtn.setOnClickListener(LteClickListener(this, 0))
        views.networkTypeView.setOnClickListener(LteClickListener(this, 1))
        views.chooseSimBtn.setOnClickListener(LteClickListener(this, 2))
        views.phone0Btn.setOnClickListener(LteClickListener(this, 3))
        views.phone1Btn.setOnClickListener(LteClickListener(this, 4))
        views.infoBtn.setOnClickListener(LteClickListener(this, 5))
        views.deviceInfoBtn.setOnClickListener(LteClickListener(this, 6))
        // When no PHONE_INDEX is stored the value is null, which shows as empty text.
        views.selectedSimText.text = getSharedPreferences("dshfjasjkjsd", Context.MODE_PRIVATE)
            .getString("PHONE_INDEX", null)
        updateSimInfo()
    }

    /** Milliseconds taken to connect to host:port, or "" when the connection fails. */
    @JvmName("connectSocket")
    suspend fun measureLatency(host: String, port: Int, timeout: Int): Any {
        val socket = Socket()
        // The start time is taken before the connect, so the result covers the handshake plus the
        // switch to the IO thread.
        val start = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val connect = SocketConnectCoroutine(socket, host, port, timeout, null)
            as suspend CoroutineScope.() -> Unit
        return try {
            // Example: a connect that returns after 40 ms yields 40L, while an IOException from
            // the connect yields the empty string.
            withContext(Dispatchers.IO, connect)
            System.currentTimeMillis() - start
        } catch (e: IOException) {
            ""
        } finally {
            // Closing in finally releases the socket after success and failure alike.
            socket.close()
        }
    }

    /** The host's addresses, or "" when it does not resolve. */
    suspend fun resolveDns(host: String): Any = withContext(Dispatchers.IO) {
        try {
            // Yields one address string per resolved address. UnknownHostException is an
            // IOException, so an unknown host lands in the catch.
            InetAddress.getAllByName(host).map { it.hostAddress }
        } catch (e: IOException) {
            ""
        }
    }

    /** Shows the carrier of each active SIM, or asks for READ_PHONE_STATE first. */
    fun updateSimInfo() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_PHONE_STATE), PHONE_STATE_REQUEST
            )
            return
        }
        val subscriptionManager =
            getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // activeSubscriptionInfoList can be null when no SIM is active; orEmpty turns that into an
        // empty list, so both slots show the no-SIM text.
        val subscriptions = subscriptionManager.activeSubscriptionInfoList.orEmpty()
        val noSim = getString(R.string.lte_no_sim)
        // getOrNull covers devices with a single active SIM, where the second slot then shows the
        // no-SIM text.
        views.sim1Text.text = subscriptions.getOrNull(0)?.carrierName ?: noSim
        views.sim2Text.text = subscriptions.getOrNull(1)?.carrierName ?: noSim
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers an empty result array, such as from an interrupted request, and that
        // case counts as not granted.
        if (requestCode == PHONE_STATE_REQUEST &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            updateSimInfo()
        }
    }

    companion object {
        const val stateFlag = 0
        /**
         * This request code ties the permission result back to updateSimInfo's request.
         */
        private const val PHONE_STATE_REQUEST = 102
    }
}
