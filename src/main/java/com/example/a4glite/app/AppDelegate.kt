/*
 * Sets up the app once per process and then runs an app-open ad flow each time the whole app
 * returns to the foreground. onCreate initializes Firebase and remote config, applies the stored
 * night mode, creates the notification channel, and registers this object for both activity and
 * process lifecycle events. onActivityStarted keeps currentActivity pointing at the last started
 * activity, but stops updating it while an ad is showing. onStart reads that activity,
 * appOpenAdManager and firebaseRemoteConfig, all set up earlier, then either shows a cached ad in
 * a FullScreenAdDialog or starts a new load.
 */
package com.example.a4glite.app

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppHelpers
import app.AppNotificationChannel
import app.ads.InterstitialAdManager
import app.compat.AdFreeState
import appopen.AppOpenAdContentCallback
import appopen.AppOpenAdLoadListener
import appopen.AppOpenAdManager
import com.a4glite.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.internal.client.FlagStore
import com.google.android.gms.ads.internal.util.client.AdExecutors
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.AppOpenAdLoader
import com.google.android.gms.internal.ads.AppOpenBackgroundLoad
import com.google.android.gms.internal.ads.FeatureFlags
import com.google.android.gms.internal.ads.FeatureSwitch
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ActivateContinuation
import com.google.firebase.remoteconfig.DiscardResultContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.SetConfigSettingsCallable
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.FetchContinuation
import debuglog.DebugLog
import debuglog.LogTag
import dialog.FullScreenAdDialog
import java.util.Date

/**
 * Registered in onCreate both as its own activity lifecycle callback and as an observer of the
 * process lifecycle, so one object holds the state both paths share.
 */
class AppDelegate : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until the first activity starts, and onStart returns early while it is null.
     */
    var currentActivity: Activity? = null
    /**
     * Created in onCreate; onActivityStarted dereferences it with !!, so it must be set before any
     * activity starts.
     */
    var appOpenAdManager: AppOpenAdManager? = null
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Runs the app-open ad flow each time the app comes to the foreground. It shows a cached ad if
     * that ad is under four hours old, and otherwise starts one load. It does nothing until an
     * activity has started: the host may report the process started while the app is still in
     * onCreate.
     */
    override fun onStart(owner: LifecycleOwner) {
        val settings = firebaseRemoteConfig
        // All four conditions must hold: remote config is ready, the flag checked by isEnabled is
        // on, the user is not ad-free, and no interstitial is showing.
        if (settings != null && AppHelpers.isEnabled(settings, 2) && !AdFreeState.isAdFree && !InterstitialAdManager.showing) {
            val appOpenAdManager = this.appOpenAdManager ?: return
            val activity = currentActivity ?: return
            if (appOpenAdManager.isShowingAd) {
                // An ad is already showing, do not show another one.
                LogTag.INSTANCE.set("AppOpenAdManager")
                DebugLog.d()
            } else if (appOpenAdManager.appOpenAd != null && Date().time - appOpenAdManager.loadTime < 4 * 3_600_000) {
                // Age check example: an ad loaded three hours ago is 10,800,000 ms old, which is
                // under 14,400,000, so it is shown; at five hours old it falls through to a
                // reload.
                LogTag.INSTANCE.set("AppOpenAdManager")
                DebugLog.d()
                val ad = appOpenAdManager.appOpenAd!!
                // The callback is attached before show so the ad's full-screen events reach
                // AppOpenAdContentCallback, which is built on this manager.
                ad.fullScreenContentCallback = AppOpenAdContentCallback(appOpenAdManager)
                // Set before the dialog opens, so a repeated onStart takes the first branch and
                // onActivityStarted leaves currentActivity alone.
                appOpenAdManager.isShowingAd = true
                // The dialog's lambda reads appOpenAd again, so nothing is shown if it was cleared
                // in the meantime; the cast below throws if the activity is not an
                // AppCompatActivity.
                FullScreenAdDialog {
                    appOpenAdManager.appOpenAd?.show(activity)
                }.show((activity as AppCompatActivity).supportFragmentManager, "FullScreenAdDialog")
            } else {
                LogTag.INSTANCE.set("AppOpenAdManager")
                DebugLog.d()
                // isLoadingAd is set before the load starts, so a second foreground event during a
                // load does not start another one.
                if (!appOpenAdManager.isLoadingAd && (appOpenAdManager.appOpenAd == null || Date().time - appOpenAdManager.loadTime >= 4 * 3_600_000)) {
                    appOpenAdManager.isLoadingAd = true
                    val request = AdRequest(AdRequest.Builder())
                    val adUnitId = appOpenAdManager.context.getString(R.string.appOpenAds)
                    val loadCallback = AppOpenAdLoadListener(
                        appOpenAdManager
                    )
                    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
                    // Throws unless this runs on the main thread, which the process lifecycle
                    // callback provides.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                    FeatureFlags.initialize(activity)
                    // When both flags are on, the load runs on the thread pool and the method
                    // returns; otherwise it starts on this thread at the next step.
                    if (FeatureSwitch.APP_OPEN_LOAD_ON_THREAD_POOL.value() as Boolean && FlagStore.INSTANCE.flags.read(FeatureFlags.APP_OPEN_LOAD_ON_BG_THREAD) as Boolean) {
                        // Loads the ad on a background thread.
                        AdExecutors.THREAD_POOL.execute(AppOpenBackgroundLoad(activity, adUnitId, request, loadCallback, 4, 0))
                        return
                    }
                    AppOpenAdLoader(activity, adUnitId, request.builder, 3, loadCallback).load()
                }
            }
        }
    }

    /**
     * Only process-level onStart reads currentActivity, so this keeps it on the activity that the
     * ad will be shown over.
     */
    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        FirebaseApp.initializeApp(this)
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        registerActivityLifecycleCallbacks(this)
        sharedPreferences = getSharedPreferences("Myrehgffs", MODE_PRIVATE)

        val defValue = AppCompatDelegate.MODE_NIGHT_NO
        // Falls back to the light theme when MODE was never stored.
        val mode: Int = if (sharedPreferences.contains("MODE")) {
            sharedPreferences.getInt("MODE", defValue)
        } else {
            defValue
        }
        // Applied here, before any activity is created, so the first screen already uses the
        // stored mode.
        AppCompatDelegate.setDefaultNightMode(mode)

        // From now on onStart runs each time the process moves to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager(this)
        val settings = FirebaseRemoteConfigSettings()
        // Fetches time out after 60 s, and a new fetch may run at most once per hour (3600 s); the
        // settings are applied asynchronously on the remote config executor.
        settings.fetchTimeoutInSeconds = 60L
        settings.minimumFetchIntervalInSeconds = 3600L
        firebaseRemoteConfig?.let { remoteConfig ->
            Tasks.call(remoteConfig.executor, SetConfigSettingsCallable(remoteConfig, 1, settings))
        }
        val remoteConfig = firebaseRemoteConfig
        if (remoteConfig != null) {
            val fetchHandler = remoteConfig.fetchHandler
            val metadata = fetchHandler.frcMetadata
            // Uses the stored interval, or ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when none was saved.
            val minimumFetchInterval =
                metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            // The chain first fetches into the cache, then discards the fetch result, then
            // activates the fetched values; a failure at any step skips activation.
            val fetchTask = fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval, 2))
                .onSuccessTask(DiscardResultContinuation(6))
            val activateTask = fetchTask.onSuccessTask(remoteConfig.executor, ActivateContinuation(remoteConfig))
            activateTask.addOnCompleteListener { }
            activateTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
        }
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            AppNotificationChannel.channelId()
            manager.createNotificationChannels(listOf(AppNotificationChannel.create()))
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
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
