/*
 * Shows the carrier name, country ISO code, MNC and display name for up to two active SIM
 * subscriptions. onCreate binds the layout by hand and loads ads. It then either requests
 * READ_PHONE_STATE or calls loadSimInfo at once, and finally sets up the toolbar and the label
 * colors that depend on MODE. After a request, onRequestPermissionsResult calls loadSimInfo only
 * on a grant, so on a denial nothing is filled. loadSimInfo writes into the binding, so it must
 * only run after onCreate has assigned it.
 */
package com.example.a4glite.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.a4glite.R

import layouts.ActivitySimInfoBinding

import app.AppHelpers

import base.BaseActivity

import views.ToolbarBinding

class SimInfoActivity : BaseActivity() {
    /**
     * Assigned in onCreate before either path that calls loadSimInfo, which writes into its text
     * views.
     */
    lateinit var binding:ActivitySimInfoBinding

    /**
     * Links the READ_PHONE_STATE request to onRequestPermissionsResult; results that carry another
     * code get no handling here.
     */
    private val permissionRequestCode = 101
    private val preferences: SharedPreferences by lazy { getSharedPreferences() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views; a missing one fails with its resource name
        val root = layoutInflater.inflate(R.layout.activity_sim_info, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // This and the similar bare lookups below only check that a view is present: the result is
        // discarded, yet a missing view still throws, so the layout must keep these views although
        // the binding does not hold them.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ad_container) ?: throw missingView(R.id.ad_container)
        val bannerContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bannerContainer)
            ?: throw missingView(R.id.bannerContainer)
        ViewBindings.findChildViewById<CardView>(root, R.id.cardView) ?: throw missingView(R.id.cardView)
        ViewBindings.findChildViewById<CardView>(root, R.id.cardView2) ?: throw missingView(R.id.cardView2)
        ViewBindings.findChildViewById<TextView>(root, R.id.carrerN) ?: throw missingView(R.id.carrerN)
        ViewBindings.findChildViewById<TextView>(root, R.id.carrerN2) ?: throw missingView(R.id.carrerN2)
        val carrierSimOne = ViewBindings.findChildViewById<TextView>(root, R.id.carrierSimOne)
            ?: throw missingView(R.id.carrierSimOne)
        val carrierSimTwo = ViewBindings.findChildViewById<TextView>(root, R.id.carrierSimTwo)
            ?: throw missingView(R.id.carrierSimTwo)
        val countryCOdeSimOne = ViewBindings.findChildViewById<TextView>(root, R.id.countryCOdeSimOne)
            ?: throw missingView(R.id.countryCOdeSimOne)
        val countryCOdeSimTwo = ViewBindings.findChildViewById<TextView>(root, R.id.countryCOdeSimTwo)
            ?: throw missingView(R.id.countryCOdeSimTwo)
        ViewBindings.findChildViewById<TextView>(root, R.id.countryCode) ?: throw missingView(R.id.countryCode)
        ViewBindings.findChildViewById<TextView>(root, R.id.countryCode2) ?: throw missingView(R.id.countryCode2)
        ViewBindings.findChildViewById<TextView>(root, R.id.displayN) ?: throw missingView(R.id.displayN)
        ViewBindings.findChildViewById<TextView>(root, R.id.displayN2) ?: throw missingView(R.id.displayN2)
        val displayNameSimOne = ViewBindings.findChildViewById<TextView>(root, R.id.displayNameSimOne)
            ?: throw missingView(R.id.displayNameSimOne)
        val displayNameSimTwo = ViewBindings.findChildViewById<TextView>(root, R.id.displayNameSimTwo)
            ?: throw missingView(R.id.displayNameSimTwo)
        ViewBindings.findChildViewById<TextView>(root, R.id.mnc) ?: throw missingView(R.id.mnc)
        ViewBindings.findChildViewById<TextView>(root, R.id.mnc2) ?: throw missingView(R.id.mnc2)
        val mncSimOneTv = ViewBindings.findChildViewById<TextView>(root, R.id.mncSimOneTv)
            ?: throw missingView(R.id.mncSimOneTv)
        val mncSimTwoTv = ViewBindings.findChildViewById<TextView>(root, R.id.mncSimTwoTv)
            ?: throw missingView(R.id.mncSimTwoTv)
        val sim2 = ViewBindings.findChildViewById<TextView>(root, R.id.sim2) ?: throw missingView(R.id.sim2)
        val simOne = ViewBindings.findChildViewById<TextView>(root, R.id.simOne) ?: throw missingView(R.id.simOne)
        val toolBar = ViewBindings.findChildViewById<View>(root, R.id.toolBar) ?: throw missingView(R.id.toolBar)
        // Positional arguments in the binding constructor's order; only the views stored in locals
        // above are passed.
        binding = ActivitySimInfoBinding(
            root as ConstraintLayout, bannerContainer, carrierSimOne, carrierSimTwo, countryCOdeSimOne,
            countryCOdeSimTwo, displayNameSimOne, displayNameSimTwo, mncSimOneTv, mncSimTwoTv, sim2, simOne,
            ToolbarBinding.bind(toolBar)
        )
        setContentView(binding.root)
        val nativeAdUnitId = getString(R.string.sim_info_native)
        // Ads load after setContentView, so the decor root view already holds this layout; each
        // call gets its enabled flag from the remote config.
        AppHelpers.loadSmallNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 17), this, window.decorView.rootView, nativeAdUnitId)
        AppHelpers.loadBanner(this, binding.bannerContainer, AppHelpers.isEnabled(getRemoteConfig(), 16))


        // With the permission already granted, the SIM fields are filled before the toolbar below
        // is set up; the order has no effect because both only touch the already assigned binding.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // If permission is not granted, request it
                    ActivityCompat.requestPermissions(this,
                            arrayOf(android.Manifest.permission.READ_PHONE_STATE),
                            permissionRequestCode)
                } else {
                    // Permission already granted, load SIM info
                    loadSimInfo()

                }
        binding.toolBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolBar.ivAction.visibility=View.GONE
        binding.toolBar.tvTitle.text=resources.getString(R.string.siminfo)

        // MODE 1 colors the title black and the SIM headings blueC, MODE 2 uses white and green,
        // and DEFAULT_VALUE or any other value keeps the layout's colors.
        when(preferences.getInt("MODE",DEFAULT_VALUE)){
            1->{
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.black))
                binding.simOne.setTextColor(resources.getColor(R.color.blueC))
                binding.sim2.setTextColor(resources.getColor(R.color.blueC))
            }
            2->{
                binding.toolBar.tvTitle.setTextColor(resources.getColor(R.color.white))
                binding.simOne.setTextColor(resources.getColor(R.color.green))
                binding.sim2.setTextColor(resources.getColor(R.color.green))
            }
        }


    }
    /**
     * Fills the views for the first two subscriptions in list order; a third or later subscription
     * is counted but shown nowhere. Any exception, including the one !! raises on a null list, is
     * caught and dropped, leaving the fields as inflated.
     */
    fun loadSimInfo() {
        try {
            val subscriptionManager = getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // Checked again so that no caller reaches the subscription read without
            // READ_PHONE_STATE; without it, only a console line is printed.
            val permissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                var simCount = 0
                for (subscriptionInfo in subscriptionInfoList!!) {
                    val operatorName = subscriptionInfo.carrierName.toString()
                    val simSlotName = subscriptionInfo.displayName.toString()
                    val networkCountryIso = subscriptionInfo.countryIso
                    // mnc is an int, so it is shown in decimal without leading zeros; an MNC of 05
                    // appears as 5.
                    val mnc = subscriptionInfo.mnc.toString()
                    // simCount is the position in the list: 0 fills the SIM-one views, 1 the
                    // SIM-two views, and higher values match no branch.
                    when (simCount) {
                        0 -> {
                            binding.carrierSimOne.setText(operatorName)
                            binding.countryCOdeSimOne.setText(networkCountryIso)
                            binding.mncSimOneTv.setText(mnc)
                            binding.displayNameSimOne.setText(simSlotName)
                        }
                        1 -> {
                            binding.carrierSimTwo.setText(operatorName)
                            binding.countryCOdeSimTwo.setText(networkCountryIso)
                            binding.mncSimTwoTv.setText(mnc)
                            binding.displayNameSimTwo.setText(simSlotName)
                        }
                    }
                    simCount++
                }
            } else {
                // Permission is not granted
                println("Permission not granted")
            }
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result counts, which is READ_PHONE_STATE because it is the only
            // permission requested; an empty array or a denial leaves the SIM fields unfilled.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, load SIM info
                loadSimInfo()
            }
        }
    }
    companion object {
        /**
         * Fallback for the MODE preference; it matches neither color branch.
         */
        private const val DEFAULT_VALUE=-1
    }
}
