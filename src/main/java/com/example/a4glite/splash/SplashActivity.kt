/*
 * Shows the splash screen and starts the app's ad and update services while a progress bar
 * animates, then opens StartupActivity. onCreate binds the layout by hand, starts the Mobile Ads
 * SDK once per process, loads a splash interstitial and a native ad as remote config allows, and
 * builds the app update manager. The progress animator runs for 12 s when a network is connected
 * and 3 s when not; its end listener starts StartupActivity and finishes this one. onPause and
 * onResume pause and resume the animator, and onDestroy removes its listeners so a destroyed
 * screen never navigates. onActivityResult repeats the update check whenever the update request
 * does not return RESULT_OK.
 */
package com.example.a4glite.splash

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.AppHelpers
import app.ads.InterstitialAdManager
import app.ads.SplashStateCallback
import app.listeners.AppUpdateListener
import app.listeners.ClickDispatcher
import app.listeners.ResultCallback
import base.BaseActivity
import com.a4glite.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.internal.client.BackgroundStart
import com.google.android.gms.ads.internal.client.FlagStore
import com.google.android.gms.ads.internal.client.IMobileAdsSettingManager
import com.google.android.gms.ads.internal.client.InitializationListener
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager
import com.google.android.gms.ads.internal.client.RequestConfigurationParcel
import com.google.android.gms.ads.internal.util.client.AdExecutors
import com.google.android.gms.ads.internal.util.client.AdsLog
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.FeatureFlags
import com.google.android.gms.internal.ads.FeatureSwitch
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateComponent
import com.google.android.play.core.appupdate.AppUpdateComponentBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManagerProvider
import com.google.android.play.core.appupdate.AppUpdateModule
import databinding.ActivitySplashBinding

/**
 * The suppression covers deprecated platform calls used below, such as activeNetworkInfo and
 * onActivityResult.
 */
@Suppress("DEPRECATION")
class SplashActivity : BaseActivity() {
    /**
     * Created only when first read, which happens in onCreate after the ads setup.
     */
    val adHelper by lazy {
        ServiceLocator.adService
    }

    // Named apart from BaseActivity.getSharedPreferences(), which reads another file.
    @get:JvmName("getLaunchPreferences")
    val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences(getString(R.string.app_preferences), MODE_PRIVATE)
    }

    /**
     * Preference key for the number of times onCreate has run.
     */
    val LAUNCH_COUNT: String = "LAUNCH_COUNT"
    val updateType: Int = 1
    /**
     * Stays null until onCreate, so the lifecycle methods use safe calls on it.
     */
    var progressAnimator: ObjectAnimator? = null
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var binding: ActivitySplashBinding
    /**
     * Maps a view id to its looked-up view; only the progressBar getter uses it.
     */
    val viewCache = mutableMapOf<Int, View?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Holds the id being looked up, so the exception names the first missing view. For
        // example, if btnStart is absent, missingId is R.id.btnStart when its lookup returns null.
        var missingId = R.id.ad_container
        binding = run inflate@{
            val adContainer: ConstraintLayout = ViewBindings.findChildViewById(view, R.id.ad_container) ?: return@inflate null
            missingId = R.id.admobnative
            val admobnative: NativeAdView = ViewBindings.findChildViewById(view, R.id.admobnative) ?: return@inflate null
            missingId = R.id.btnStart
            val btnStart: Button = ViewBindings.findChildViewById(view, R.id.btnStart) ?: return@inflate null
            missingId = R.id.guideline
            val guideline: Guideline = ViewBindings.findChildViewById(view, R.id.guideline) ?: return@inflate null
            missingId = R.id.iv4G
            val iv4G: ImageView = ViewBindings.findChildViewById(view, R.id.iv4G) ?: return@inflate null
            missingId = R.id.lav_progress_bar
            val lavProgressBar: LottieAnimationView = ViewBindings.findChildViewById(view, R.id.lav_progress_bar) ?: return@inflate null
            missingId = R.id.native_ad
            val nativeAd: CardView = ViewBindings.findChildViewById(view, R.id.native_ad) ?: return@inflate null
            missingId = R.id.progressBar
            val progressBar: ProgressBar = ViewBindings.findChildViewById(view, R.id.progressBar) ?: return@inflate null
            missingId = R.id.spLogo
            val spLogo: RelativeLayout = ViewBindings.findChildViewById(view, R.id.spLogo) ?: return@inflate null
            missingId = R.id.title
            val title: TextView = ViewBindings.findChildViewById(view, R.id.title) ?: return@inflate null
            missingId = R.id.tv
            val tv: TextView = ViewBindings.findChildViewById(view, R.id.tv) ?: return@inflate null
            // Reached only when all eleven views exist; the root must be a ScrollView, or the cast
            // throws ClassCastException.
            val splashBinding = ActivitySplashBinding()
            splashBinding.rootView = view as ScrollView
            splashBinding.adContainer = adContainer
            splashBinding.admobnative = admobnative
            splashBinding.btnStart = btnStart
            splashBinding.guideline = guideline
            splashBinding.iv4G = iv4G
            splashBinding.lavProgressBar = lavProgressBar
            splashBinding.nativeAd = nativeAd
            splashBinding.progressBar = progressBar
            splashBinding.spLogo = spLogo
            splashBinding.title = title
            splashBinding.tv = tv
            splashBinding
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(binding.rootView)

        // Initialize the Google Mobile Ads SDK on activity_app startup.
        val settingManager = MobileAdsSettingManager.getInstance()
        // The labelled run lets the state check return from initialization alone, and the rest of
        // onCreate still runs.
        run initialize@{
            // Only the first caller to find the two flags both false sets isInitializing and goes on. Every later
            // call returns at once.
            synchronized(settingManager.stateLock) {
                if (settingManager.isInitializing || settingManager.isInitialized) {
                    return@initialize
                }
                settingManager.isInitializing = true
            }
            // serviceLock is held across the connect step and the choice of where start runs, so
            // two setups cannot interleave.
            synchronized(settingManager.serviceLock) {
                try {
                    settingManager.connect(this)
                    (settingManager.service as IMobileAdsSettingManager).setInitializationListener(InitializationListener(settingManager))
                    (settingManager.service as IMobileAdsSettingManager).setAdapterCreator(AdapterCreator())
                    val requestConfiguration = settingManager.requestConfiguration as RequestConfiguration
                    // The request configuration is sent only when either tag value differs from -1.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        // A failure to send the request configuration is only logged, and the rest
                        // of the setup continues.
                        try {
                            (settingManager.service as IMobileAdsSettingManager).setRequestConfiguration(RequestConfigurationParcel(requestConfiguration))
                        } catch (e: RemoteException) {
                            AdsLog.error("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    // A failed connect or listener setup is logged only; the flags are still
                    // initialized and start is still scheduled.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e)
                }
                // The flags must be initialized before the reads just below, which decide the
                // thread.
                FeatureFlags.initialize(this)
                // Runs settingManager.start in exactly one place: on executor SINGLE_THREAD, on executor THREAD_POOL, or on
                // this thread.
                if (FeatureSwitch.INIT_ON_SINGLE_THREAD.value() as Boolean && FlagStore.INSTANCE.flags.read(FeatureFlags.INIT_ON_BG_THREAD) as Boolean) {
                    AdsLog.debug("Initializing on bg thread")
                    AdExecutors.SINGLE_THREAD.execute(BackgroundStart(settingManager, this, 0))
                } else if (FeatureSwitch.INIT_ON_THREAD_POOL.value() as Boolean && FlagStore.INSTANCE.flags.read(FeatureFlags.INIT_ON_BG_THREAD) as Boolean) {
                    AdExecutors.THREAD_POOL.execute(BackgroundStart(settingManager, this, 1))
                } else {
                    AdsLog.debug("Initializing on calling thread")
                    settingManager.start(this)
                }
            }
        }
        // The splash interstitial loads only when the remote config flag checked here is on.
        if (AppHelpers.isEnabled(getRemoteConfig(), 4)) {
            InterstitialAdManager.getInstance().loadSplashAd(this)
        }

        val nativeAdUnitId = getString(R.string.splash_native)
        // The first argument is the remote config flag; the native ad is placed under the window's
        // root view, and SplashStateCallback runs once it loads.
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 29), this, window.decorView.rootView, nativeAdUnitId) {
            SplashStateCallback(this, 1).onAdLoaded()
        }
        // Creates the lazily initialized ad helper.
        adHelper
        // AppUpdateManagerFactory.component is built once under the class lock and reused by later calls in the same process.
        val component: AppUpdateComponent = synchronized(AppUpdateManagerFactory::class.java) {
            // Only the first call in a process builds the component from the application context.
            if (AppUpdateManagerFactory.component == null) {
                val builder = AppUpdateComponentBuilder()
                builder.module = AppUpdateModule(applicationContext)
                AppUpdateManagerFactory.component = builder.build()
            }
            AppUpdateManagerFactory.component
        }
        appUpdateManager = (component.appUpdateManagerProvider as AppUpdateManagerProvider).get() as AppUpdateManager
        // This first update check runs during onCreate; onResume runs another check with its own
        // listener.
        requestAppUpdate()

        sharedPreferences.getInt("MODE", 2)
        // Any exception from the connectivity lookup counts as offline.
        val isConnected = try {
            val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.activeNetworkInfo != null && manager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
        // The duration depends on connectivity. For example, with a progress max of 100, the bar
        // climbs about 8 units per second online (12,000 ms) and about 33 per second offline
        // (3,000 ms).
        when (isConnected) {
            true -> {
                progressAnimator =
                    ObjectAnimator
                        .ofInt(
                            progressBar as ProgressBar?,
                            "progress",
                            0,
                            (progressBar as ProgressBar).max
                        ).setDuration(12_000)
            }

            else -> {
                progressAnimator =
                    ObjectAnimator
                        .ofInt(
                            progressBar as ProgressBar?,
                            "progress",
                            0,
                            (progressBar as ProgressBar).max
                        ).setDuration(3_000)
            }
        }

        progressAnimator?.addUpdateListener { }
        progressAnimator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }

                // Pausing does not fire this, so navigation waits for the full duration of resumed
                // running; onDestroy removes the listener first, so a destroyed activity never
                // starts StartupActivity.
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(Intent(this@SplashActivity, StartupActivity::class.java))
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationRepeat(animation: Animator) { }
            }
        )
        progressAnimator?.start()
        // The count goes up on every onCreate, including when the activity is recreated; apply
        // writes it asynchronously.
        val launchCount = sharedPreferences.getInt(LAUNCH_COUNT, 0)
        sharedPreferences.edit().putInt(LAUNCH_COUNT, launchCount + 1).apply()
        binding.btnStart.setOnClickListener(ClickDispatcher(0, this))
    }

    override fun onResume() {
        super.onResume()
        // resume has an effect only on a paused animator, so the first onResume after start leaves
        // it running.
        progressAnimator?.resume()
        // This check runs on each resume and sends its result to AppUpdateListener with mode 1 on
        // the main thread.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultCallback(1, AppUpdateListener(this, 1)))
    }

    override fun onPause() {
        super.onPause()
        // Keeps the current progress, so the splash does not end while the screen is hidden.
        progressAnimator?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without its listeners, the animator can no longer start StartupActivity for this
        // activity.
        progressAnimator?.removeAllListeners()
    }

    // Function to get a view instance with view caching to avoid multiple findViewById calls
    val progressBar: View?
        get() {
            // Check if the view is already in the cache
            var view = viewCache[R.id.progressBar]
            // A failed lookup is not cached, so the next read tries findViewById again.
            if (view == null) {
                // If not in cache, fetches and stores it when found
                view = findViewById(R.id.progressBar)
                if (view != null) {
                    viewCache[R.id.progressBar] = view
                }
            }
            return view
        }

    /**
     * Requests the current app update info from the update manager.
     */
    fun requestAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        // Success goes to AppUpdateListener with mode 0 on the main thread; a failure has an empty
        // listener, so nothing more happens.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultCallback(0, AppUpdateListener(this, 0)))
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes are ignored here.
        if (requestCode == REQUEST_CODE) {
            // Any result other than RESULT_OK, such as a cancelled update, starts a new update
            // check.
            if (resultCode != RESULT_OK) {
                requestAppUpdate()
            }
        }
    }

    companion object {
        /**
         * Only activity results carrying this code lead to a repeated update check.
         */
        private const val REQUEST_CODE = 123
    }
}
