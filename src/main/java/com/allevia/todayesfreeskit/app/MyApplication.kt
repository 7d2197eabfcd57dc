/*
 * Sets up process-wide state once: the application publishes itself through a holder, creates the
 * shared AppViewModel, registers the Koin view-model factories, tracks activity lifecycles and
 * starts the ad and drama SDKs. Both the holder's instance and appViewModel are lateinit, so
 * getInstance and getAppViewModel throw if they are read before onCreate has run.
 */
package com.allevia.todayesfreeskit.app

import android.app.Application
import app.adsdk.DjxPrivacyController
import app.adsdk.TtCustomPrivacyController
import app.adsdk.TtInitCallbackAdapter
import app.lifecycle.ActivityTracker
import com.bytedance.sdk.djx.DJXSdk
import com.welsalia.dramakorea.viewmodel.Tv8HomeViewModel
import com.welsalia.dramakorea.viewmodel.VideoPlayViewModel
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.AppLog2
import com.allevia.todayesfreeskit.viewmodel.AllCollectViewModel
import com.allevia.todayesfreeskit.viewmodel.AuditTheaterViewModel
import com.allevia.todayesfreeskit.viewmodel.HistoryViewModel
import com.allevia.todayesfreeskit.viewmodel.TheaterViewModel
import com.allevia.todayesfreeskit.viewmodel.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    /** Gives the running application to code that has no context at hand. */
    object AppInstanceHolder {
        internal lateinit var instance: MyApplication

        fun getInstance(): MyApplication = instance
    }

    private lateinit var appViewModel: AppViewModel

    fun getAppViewModel(): AppViewModel = appViewModel

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other steps, since getInstance throws until this lateinit field is
        // set.
        AppInstanceHolder.instance = this
        // Created directly rather than through a ViewModelProvider or Koin, so no lifecycle owner
        // clears it and it lasts as long as the application object holds it.
        appViewModel = AppViewModel()
        startKoin {
            androidContext(this@MyApplication)
            // Each entry is a factory that Koin calls when a screen asks for that view model. The
            // ones taking a Context receive the application registered by androidContext just
            // above.
            modules(module {
                viewModel { TheaterViewModel() }
                viewModel { AuditTheaterViewModel(androidContext()) }
                viewModel { AllCollectViewModel(androidContext()) }
                viewModel { HistoryViewModel(androidContext()) }
                viewModel { Tv8HomeViewModel(androidContext()) }
                viewModel { VideoPlayViewModel() }
                viewModel { VipViewModel() }
            })
        }
        registerActivityLifecycleCallbacks(ActivityTracker())

        val adConfig = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .customController(TtCustomPrivacyController())
            .build()
        // The ad SDK is initialised with its config before start is called. The drama SDK below
        // keeps the same init-then-start order.
        TTAdSdk.init(this, adConfig)
        TTAdSdk.start(TtInitCallbackAdapter(null))

        DJXSdk.init(this, DJXSdkConfig.Builder().privacyController(DjxPrivacyController()).build())
        // The start result is only logged; nothing here waits for it or acts on a failure.
        DJXSdk.start { isSuccess, errMsg -> AppLog2.d("短剧 start result=$isSuccess, msg=$errMsg") }
    }
}
