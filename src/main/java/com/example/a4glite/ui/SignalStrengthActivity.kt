/*
 * Shows the dBm strength of up to two registered cells on two pointer gauges. onCreate binds the
 * layout by hand, loads ads and sets text colors from the stored MODE. It then either asks for the
 * location and phone-state permissions or reads the signals at once. onRequestPermissionsResult
 * repeats the read when the first requested permission is granted. In both paths getSignalStrength
 * uses cellDbm to build a dBm pair, which is clamped to 0..100 and passed with the negated dBm
 * values to SignalUpdateTask on the main thread one second later.
 */
package com.example.a4glite.ui

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.a4glite.R
import com.example.a4glite.signalstrenhtmeter.SSSPointerSpeedometer

import bindings.ActivitySignalStrengthBinding

import actions.SignalUpdateTask

import app.AppHelpers

import base.BaseActivity

import views.ToolbarBinding

import logging.LoggerHolder

class SignalStrengthActivity : BaseActivity() {
    /**
     * Assigned only in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySignalStrengthBinding
    /**
     * Links the requestPermissions call to onRequestPermissionsResult; a result with any other
     * code gets no handling in this class.
     */
    private val permissionRequestCode = 101
    /**
     * Resolved on first access, which happens in onCreate after super.onCreate, once the
     * activity's context is usable.
     */
    private val preferences: SharedPreferences by lazy { getSharedPreferences() }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Bind the layout's views; a missing one fails with its resource name
        val root = layoutInflater.inflate(R.layout.activity_signal_strength, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val adContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ad_container)
            ?: throw missingView(R.id.ad_container)
        val bannerContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bannerContainer)
            ?: throw missingView(R.id.bannerContainer)
        val incomingText = ViewBindings.findChildViewById<TextView>(root, R.id.incomingText)
            ?: throw missingView(R.id.incomingText)
        val pointerSpeedometerOne = ViewBindings.findChildViewById<SSSPointerSpeedometer>(root, R.id.pointerSpeedometerOne)
            ?: throw missingView(R.id.pointerSpeedometerOne)
        val pointerSpeedometerPer = ViewBindings.findChildViewById<TextView>(root, R.id.pointerSpeedometerPer)
            ?: throw missingView(R.id.pointerSpeedometerPer)
        val pointerSpeedometerText = ViewBindings.findChildViewById<TextView>(root, R.id.pointerSpeedometerText)
            ?: throw missingView(R.id.pointerSpeedometerText)
        val pointerSpeedometerTwo = ViewBindings.findChildViewById<SSSPointerSpeedometer>(root, R.id.pointerSpeedometerTwo)
            ?: throw missingView(R.id.pointerSpeedometerTwo)
        val toolBar = ViewBindings.findChildViewById<View>(root, R.id.toolBar)
            ?: throw missingView(R.id.toolBar)
        // Arguments are positional and must follow the binding constructor's order; the toolbar
        // include is wrapped through ToolbarBinding.bind so its own child views can be reached.
        binding = ActivitySignalStrengthBinding(
            root as ConstraintLayout, adContainer, bannerContainer, incomingText, pointerSpeedometerOne,
            pointerSpeedometerPer, pointerSpeedometerText, pointerSpeedometerTwo, ToolbarBinding.bind(toolBar)
        )
        setContentView(binding.root)

        val nativeAdUnitId = getString(R.string.signal_strength_native)
        // Both ad loads run after setContentView, so the decor root view passed here already holds
        // the inflated layout; each call gets its enabled flag from the remote config.
        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 19), this, window.decorView.rootView, nativeAdUnitId)
        AppHelpers.loadBanner(this, binding.bannerContainer, AppHelpers.isEnabled(getRemoteConfig(), 14))

        // The safe call does nothing when there is no framework action bar; the layout's own
        // toolbar is used instead.
        actionBar?.hide()
        binding.toolBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The toolbar's action icon is removed from layout on this screen, not just made
        // invisible.
        binding.toolBar.ivAction.visibility=View.GONE
        binding.toolBar.tvTitle.text=resources.getString(R.string.signlaStrengh)

        // MODE 1 gives black text and MODE 2 white; DEFAULT_VALUE (-1) or any other stored value
        // keeps the colors from the layout.
        when (preferences.getInt("MODE",DEFAULT_VALUE)) {
            1 -> {
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.black))
                binding.incomingText.setTextColor(resources.getColor(R.color.black))
                binding.pointerSpeedometerText.setTextColor(resources.getColor(R.color.black))

            }
            2 -> {
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.white))
                binding.incomingText.setTextColor(resources.getColor(R.color.white))
                binding.pointerSpeedometerText.setTextColor(resources.getColor(R.color.white))

            }
        }

        // Check for necessary permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // All three permissions are requested even if only one is missing; the outcome comes
            // back through onRequestPermissionsResult with permissionRequestCode.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ),
                permissionRequestCode
            )
        } else {
            // Permissions are granted, get signal strength
            getSignalStrength()

            // Each call reads cell info afresh; first belongs to the first registered cell and
            // second to the next one, with -1 where a cell is absent.
            val signalStrength = getSignalStrength()

            val signal1 = signalStrength.first
            val signal2 = signalStrength.second
            // Convert dBm (-120..-40) to progress values (0..100)
            val progress1 = when {
                // Integer mapping: -100 dBm gives (-100 + 120) * 100 / 80 = 25 and -80 gives 50,
                // while anything at or below -120, such as -130, is clamped to 0.
                signal1 <= -120 -> 0
                signal1 >= -40 -> 100
                else -> (signal1 + 120) * 100 / 80
            }
            // Same mapping for the second cell. The task gets the dBm values negated, so -80
            // arrives as 80, together with both progress values, and runs on the main looper after
            // 1000 ms.
            val progress2 = when {
                signal2 <= -120 -> 0
                signal2 >= -40 -> 100
                else -> (signal2 + 120) * 100 / 80
            }

            // Deliver the progress values after 1 second
            Handler(Looper.getMainLooper()).postDelayed(
                SignalUpdateTask(this, -signal1, -signal2, progress1, progress2),
                1000
            )

        }
    }


    // Handle permission result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Only the first result decides; with the request order used in onCreate that is
            // ACCESS_FINE_LOCATION, the permission getSignalStrength itself checks. An empty
            // array, as after an interrupted request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissions are granted, get signal strength
                getSignalStrength()
                // From here the read, the clamping and the delayed delivery match the granted
                // branch of onCreate; the worked numbers there apply unchanged.
                val signalStrength = getSignalStrength()

                val signal1 = signalStrength.first
                val signal2 = signalStrength.second

                // Convert dBm (-120..-40) to progress values (0..100)
                val progress1 = when {
                    signal1 <= -120 -> 0
                    signal1 >= -40 -> 100
                    else -> (signal1 + 120) * 100 / 80
                }
                val progress2 = when {
                    signal2 <= -120 -> 0
                    signal2 >= -40 -> 100
                    else -> (signal2 + 120) * 100 / 80
                }

                // Deliver the progress values after 1 second
                Handler(Looper.getMainLooper()).postDelayed(
                    SignalUpdateTask(this, -signal1, -signal2, progress1, progress2),
                    1000
                )
            } else {
                // Permission denied
                LoggerHolder.logger.logPermissionDenied()
            }
        }
    }

    /**
     * Returns a pair of dBm values, first for pointer one and second for pointer two: the signals
     * of the first and second registered cells, -1 where there is none. Without
     * ACCESS_FINE_LOCATION it returns (-1, -1) before reading any cell info.
     */
    fun getSignalStrength(): Pair<Int, Int> {
        val subscriptionManager = getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Only fine location is checked here, since allCellInfo requires it; returning early keeps
        // the telephony read from running without it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not granted, return default values
            return Pair(-1, -1)
        }

        // Get cell info for all subscriptions
        val cellInfoList = telephonyManager.allCellInfo
        LoggerHolder.logger.logCellInfo()

        // allCellInfo may return null, and orEmpty turns that into no signals. Unregistered
        // neighbour cells are dropped, and list order decides which cell feeds pointer one; for
        // example, a single registered LTE cell at -95 gives (-95, -1).
        val signals = cellInfoList.orEmpty().filter { it.isRegistered }.map { cellDbm(it) }
        return Pair(signals.getOrElse(0) { -1 }, signals.getOrElse(1) { -1 })
    }

    /**
     * LTE, GSM, WCDMA and CDMA cells give dBm through their technology-specific signal object. Any
     * other cell type uses the generic CellInfo.getCellSignalStrength, which exists only from API
     * 30, and gives -1 on older releases.
     */
    private fun cellDbm(cellInfo: CellInfo): Int = when (cellInfo) {
        is CellInfoLte -> cellInfo.cellSignalStrength.dbm
        is CellInfoGsm -> cellInfo.cellSignalStrength.dbm
        is CellInfoWcdma -> cellInfo.cellSignalStrength.dbm
        is CellInfoCdma -> cellInfo.cellSignalStrength.dbm
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cellInfo.cellSignalStrength.dbm else -1
    }

    companion object {
        /**
         * Fallback for the MODE preference; it matches no branch of the color switch, so the
         * layout colors stay.
         */
        const val DEFAULT_VALUE=-1
    }
}
