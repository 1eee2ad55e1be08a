/*
 * Sets up the LTE settings screen entirely inside onCreate. It inflates the view binding, loads a
 * banner and a small native ad (each switched by its own remote-config flag), and wires the
 * toolbar and buttons. It then restyles text and arrows from a stored "MODE" preference. Last, it
 * builds a NetworkStatsHelper from the IMSI, or null, and passes it with a main-looper Handler to
 * an IsoChangerRunnable that runs at once.
 */
package com.example.a4glite.ui

import actions.LteSettingsClickListener
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import app.AppHelpers
import base.BaseActivity
import binding.ActivityLteSettingsBinding
import com.a4glite.R
import stats.NetworkStatsHelper
import watcher.IsoChangerRunnable

class LteSettingsActivity : BaseActivity() {
    lateinit var binding: ActivityLteSettingsBinding
    /**
     * Lazy, so getSharedPreferences is first called inside onCreate, once the activity has a base
     * context, rather than during construction when the context is not yet attached.
     */
    private val sharedPreferences = lazy {
        getSharedPreferences(
            Constants.SHARED_PREF_TAG,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setContentView and every later view access, because
        // reading a lateinit property early throws.
        binding = ActivityLteSettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        AppHelpers.loadBanner(this, binding.bannerContainer, AppHelpers.isEnabled(remoteConfig, 9))
        AppHelpers.loadSmallNativeAd(
            AppHelpers.isEnabled(remoteConfig, 10),
            this,
            window.decorView.rootView,
            getString(R.string.lte_native)
        )

        // One listener class serves the back arrow and both version buttons, and each instance is
        // told apart only by the integer it receives.
        binding.toolBar.ivBack.setOnClickListener(LteSettingsClickListener(this, 0))
        binding.toolBar.tvTitle.text = resources.getString(R.string.fourgSettings)
        binding.toolBar.ivAction.visibility = View.GONE

        binding.above11Android.setOnClickListener(LteSettingsClickListener(this, 1))
        binding.below11Android.setOnClickListener(LteSettingsClickListener(this, 2))
        binding.lteDetailsBtn.setOnClickListener { startActivity(Intent(this, LTEDetailsActivity::class.java)) }
        // The default of -1 matches no branch, so an unset preference keeps the layout's own
        // colors. Only 1 and 2 restyle, and 2 also swaps the incoming and outgoing labels to white
        // text on dark rounded backgrounds.
        val mode = sharedPreferences.value.getInt("MODE", -1)
        when (mode) {
            1 -> {
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.black))
                binding.arrowDown.setBackgroundResource(R.drawable.lte_arrow_down_ward)
                binding.arrowUp.setBackgroundResource(R.drawable.lte_arrow_upward)
            }

            2 -> {
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.white))
                binding.incomingTv.setTextColor(resources.getColor(R.color.white))
                binding.outgoingTv.setTextColor(resources.getColor(R.color.white))
                binding.incomingTv.setBackgroundResource(R.drawable.round_shape_dark)
                binding.outgoingTv.setBackgroundResource(R.drawable.round_shape_dark)
                binding.arrowDown.setBackgroundResource(R.drawable.lte_arrow_down_ward_white)
                binding.arrowUp.setBackgroundResource(R.drawable.lte_arrow_upward_white)
            }
        }
        // Get the IMSI for devices with Android versions less than Q
        val imsi: String? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val telephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reading subscriberId can throw, for example without the needed permission. The catch
            // then gives the helper an empty string, so this pre-Q failure differs from the null
            // used on Q and above.
            try {
                telephonyManager.subscriberId
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            // For Android Q and above, IMSI retrieval is not allowed.
            null
        }

        // Refresh the data usage through a handler on the main looper
        val statsHelper = NetworkStatsHelper(this, imsi)
        val mainLooper = Looper.getMainLooper()
        // Binding the Handler to the main looper means anything the runnable posts through it runs
        // on the UI thread.
        val handler = Handler(mainLooper)
        val runnable = IsoChangerRunnable(statsHelper, this, handler)
        // Calling run() directly makes the first pass happen synchronously in onCreate, not
        // through the handler.
        runnable.run()
    }
}
