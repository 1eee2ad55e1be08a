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
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.cp
import com.google.android.gms.internal.ads.gi
import com.google.android.gms.internal.ads.ij
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateComponent
import com.google.android.play.core.appupdate.AppUpdateComponentBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateManagerProvider
import com.google.android.play.core.appupdate.AppUpdateModule
import databinding.ActivitySplashBinding
import f6.q_2
import m6.b1_2
import m6.g2_2
import m6.h2_2
import m6.i2_2
import m6.u2_2
import q6.g_2

/**
 * activeNetworkInfo and onActivityResult, both used below, are deprecated platform APIs.
 */
@Suppress("DEPRECATION")
class SplashActivity : BaseActivity() {
    val adHelper by lazy {
        ServiceLocator.adService
    }

    // Named apart from BaseActivity.getSharedPreferences(), which reads another file.
    @get:JvmName("getLaunchPreferences")
    val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences(getString(R.string.app_preferences), MODE_PRIVATE)
    }

    val LAUNCH_COUNT: String = "LAUNCH_COUNT"
    val defaultValue: Int = 1
    var progressAnimator: ObjectAnimator? = null
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var binding: ActivitySplashBinding
    val viewCache = mutableMapOf<Int, View?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Updated before each lookup, so the exception below names the first view that was not
        // found.
        var missingId = R.id.ad_container
        // Any absent view turns the whole block into null and ends in NullPointerException. A
        // partly filled binding is never built.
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
        val settingManager = i2_2.c()
        run initialize@{
            // Only the first caller to find b and c both false sets b and goes on. Every later
            // call returns at once.
            synchronized(settingManager.a) {
                if (settingManager.b || settingManager.c) {
                    return@initialize
                }
                settingManager.b = true
            }
            synchronized(settingManager.d) {
                // A RemoteException is logged, not thrown, so startup continues without the setup
                // calls that failed.
                try {
                    settingManager.b(this)
                    (settingManager.f as b1_2).W0(h2_2(settingManager))
                    (settingManager.f as b1_2).R2(cp())
                    val requestConfiguration = settingManager.h as q_2
                    // The request configuration is sent only when a or b differs from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            (settingManager.f as b1_2).I2(u2_2(requestConfiguration))
                        } catch (e: RemoteException) {
                            g_2.e("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    g_2.h("MobileAdsSettingManager initialization failed", e)
                }
                gi.a(this)
                // Runs settingManager.e in exactly one place: on executor a, on executor b, or on
                // this thread.
                if (ij.a.i() as Boolean && m6.q_2.d.c.a(gi.S9) as Boolean) {
                    g_2.b("Initializing on bg thread")
                    q6.b_2.a.execute(g2_2(settingManager, this, 0))
                } else if (ij.b.i() as Boolean && m6.q_2.d.c.a(gi.S9) as Boolean) {
                    q6.b_2.b.execute(g2_2(settingManager, this, 1))
                } else {
                    g_2.b("Initializing on calling thread")
                    settingManager.e(this)
                }
            }
        }
        if (AppHelpers.isEnabled(getRemoteConfig(), 4)) {
            InterstitialAdManager.getInstance().loadSplashAd(this)
        }

        val nativeAdUnitId = getString(R.string.splash_native)
        AppHelpers.loadMediumNativeAd(AppHelpers.isEnabled(getRemoteConfig(), 29), this, window.decorView.rootView, nativeAdUnitId) {
            SplashStateCallback(this, 1).d()
        }
        // Creates the lazily initialized ad helper.
        adHelper
        // AppUpdateManagerFactory.component is built once under the class lock and reused by later calls in the same process.
        val component: AppUpdateComponent = synchronized(AppUpdateManagerFactory::class.java) {
            if (AppUpdateManagerFactory.component == null) {
                val builder = AppUpdateComponentBuilder()
                builder.module = AppUpdateModule(applicationContext)
                AppUpdateManagerFactory.component = builder.build()
            }
            AppUpdateManagerFactory.component
        }
        // Must be assigned before requestAppUpdate and onResume run, since both read this lateinit
        // field.
        appUpdateManager = (component.appUpdateManagerProvider as AppUpdateManagerProvider).get() as AppUpdateManager
        requestAppUpdate()

        sharedPreferences.getInt("MODE", 2)
        // Any exception from the connectivity lookup counts as offline.
        val isConnected = try {
            val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.activeNetworkInfo != null && manager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            false
        }
        // The splash countdown lasts 12 s when online and 3 s when offline before moving on.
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

                // The end of the animation is the normal exit to StartupActivity. btnStart offers
                // the same exit earlier.
                override fun onAnimationEnd(animation: Animator) {
                    startActivity(Intent(this@SplashActivity, StartupActivity::class.java))
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationRepeat(animation: Animator) { }
            }
        )
        progressAnimator?.start()
        val launchCount = sharedPreferences.getInt(LAUNCH_COUNT, 0)
        // apply writes asynchronously. The count rises by one on every creation of this activity,
        // including recreation.
        sharedPreferences.edit().putInt(LAUNCH_COUNT, launchCount + 1).apply()
        binding.btnStart.setOnClickListener(ClickDispatcher(0, this))
    }

    override fun onResume() {
        super.onResume()
        // Paused in onPause and resumed here, so the countdown only advances while the splash is
        // in the foreground.
        progressAnimator?.resume()
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultCallback(1, AppUpdateListener(this, 1)))
    }

    override fun onPause() {
        super.onPause()
        progressAnimator?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // With its listeners removed, an animation that ends after destroy no longer opens
        // StartupActivity.
        progressAnimator?.removeAllListeners()
    }

    // Function to get a view instance with view caching to avoid multiple findViewById calls
    val progressBar: View?
        get() {
            // Check if the view is already in the cache
            var view = viewCache[R.id.progressBar]
            // Only non-null results are cached, so a failed lookup is tried again on the next
            // access.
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
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultCallback(0, AppUpdateListener(this, 0)))
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A non-OK result for REQUEST_CODE (123) asks for the update info again.
        if (requestCode == REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                requestAppUpdate()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 123
    }
}
