package com.example.a4glite.app

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.emoji2.text.a0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppHelpers
import app.ads.InterstitialAdManager
import app.compat.AdFreeState
import appopen.AppOpenAdContentCallback
import appopen.AppOpenAdLoadListener
import appopen.AppOpenAdManager
import com.a4glite.R
import com.google.android.gms.internal.ads.gi
import com.google.android.gms.internal.ads.ij
import com.google.android.gms.internal.ads.xe
import dialog.FullScreenAdDialog
import eb.g_2
import f6.f_2
import hc.a_2
import java.util.Date
import m6.q_2
import z7.j_2

class AppDelegate : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    lateinit var sharedPreferences: SharedPreferences
    var currentActivity: Activity? = null
    var appOpenAdManager: AppOpenAdManager? = null
    var mSettings: ua.b_2? = null

    /**
     * Runs the app-open ad flow each time the app comes to the foreground. It shows a cached ad if
     * that ad is under four hours old, and otherwise starts one load. It does nothing until an
     * activity has started: the host may report the process started while the app is still in
     * onCreate.
     */
    override fun onStart(owner: LifecycleOwner) {
        val settings = mSettings
        if (settings != null && AppHelpers.isEnabled(settings, 2) && !AdFreeState.isAdFree && !InterstitialAdManager.showing) {
            val appOpenAdManager = this.appOpenAdManager ?: return
            val activity = currentActivity ?: return
            if (appOpenAdManager.isShowingAd) {
                // An ad is already showing, do not show another one.
                hc.b_2.a.d("AppOpenAdManager")
                a_2.a()
            } else if (appOpenAdManager.appOpenAd != null && Date().time - appOpenAdManager.loadTime < 4 * 3_600_000) {
                hc.b_2.a.d("AppOpenAdManager")
                a_2.a()
                val ad = appOpenAdManager.appOpenAd!!
                ad.b.v = AppOpenAdContentCallback(appOpenAdManager)
                // Set before the dialog opens, so a second call while the ad is up takes the first
                // branch instead of showing again.
                appOpenAdManager.isShowingAd = true
                FullScreenAdDialog {
                    appOpenAdManager.appOpenAd?.show(activity)
                }.show((activity as AppCompatActivity).supportFragmentManager, "FullScreenAdDialog")
            } else {
                hc.b_2.a.d("AppOpenAdManager")
                a_2.a()
                // Loads only when no load is in flight and the cached ad is missing or past the
                // same four-hour limit.
                if (!appOpenAdManager.isLoadingAd && (appOpenAdManager.appOpenAd == null || Date().time - appOpenAdManager.loadTime >= 4 * 3_600_000)) {
                    // Set before the request goes out, so overlapping calls do not start parallel
                    // loads.
                    appOpenAdManager.isLoadingAd = true
                    val request = f_2(f6.e_2())
                    val adUnitId = appOpenAdManager.context.getString(R.string.appOpenAds)
                    val loadCallback = AppOpenAdLoadListener(
                        appOpenAdManager
                    )
                    v5.m_2.i(adUnitId, "adUnitId cannot be null.")
                    v5.m_2.d("#008 Must be called on the main UI thread.")
                    gi.a(activity)
                    if (ij.d.i() as Boolean && q_2.d.c.a(gi.T9) as Boolean) {
                        // Loads the ad on a background thread.
                        q6.b_2.b.execute(i.g_2(activity, adUnitId, request, loadCallback, 4, 0))
                        // Returning here stops the calling-thread load below from also running.
                        return
                    }
                    xe(activity, adUnitId, request.a, 3, loadCallback).a()
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        d9.g_2.f(this)
        mSettings = ua.b_2.a()
        // Registered before appOpenAdManager is assigned below. onActivityStarted reads it with
        // !!, so it must be set by the time any activity starts.
        registerActivityLifecycleCallbacks(this)
        sharedPreferences = getSharedPreferences("Myrehgffs", MODE_PRIVATE)

        val defValue = AppCompatDelegate.MODE_NIGHT_NO
        // Falls back to the light theme when MODE was never stored.
        val mode: Int = if (sharedPreferences.contains("MODE")) {
            sharedPreferences.getInt("MODE", defValue)
        } else {
            defValue
        }
        AppCompatDelegate.setDefaultNightMode(mode)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager(this)
        val settings = a0_2()
        settings.a = 60L
        settings.b = 3600L
        mSettings?.let { remoteConfig ->
            g_2.i(ra.h_2(remoteConfig, 1, settings), remoteConfig.b)
        }
        val remoteConfig = mSettings
        if (remoteConfig != null) {
            val fetchHandler = remoteConfig.e
            val metadata = fetchHandler.g
            // Uses the stored interval, or va.d_2.i when none was saved.
            val minimumFetchInterval =
                metadata.a.getLong("minimum_fetch_interval_in_seconds", va.d_2.i)
            val fetchTask = fetchHandler.e.b()
                .f(fetchHandler.c, b6.f_2(fetchHandler, minimumFetchInterval, 2))
                .m(f9.b_2(6))
            val activateTask = fetchTask.k(remoteConfig.b, ua.a_2(remoteConfig))
            // Both listeners are empty, so the outcome of the fetch and the activation is ignored.
            activateTask.l { }
            activateTask.c(j_2.a) { }
        }
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            a4.a_2.m()
            manager.createNotificationChannels(listOf(a4.a_2.c()))
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?,
    ) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) { }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle,
    ) { }

    override fun onActivityStopped(activity: Activity) { }
}
