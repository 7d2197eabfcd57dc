package com.allevia.todayesfreeskit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adsdk.DpSdkInitializer
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.app.MyApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the small-video SDK behind a progress bar, then opens the main screen. */
class SplashActivity : FragmentActivity() {
    private lateinit var progressBar: ProgressBar
    /** Where the bar stops until the small-video SDK's start result arrives; the result raises it to 100. */
    var targetProgress = 80
    private var animation: Job? = null

    fun getProgressBar(): ProgressBar = progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        progressBar = findViewById(R.id.pb_splash)
        animate()
        DpSdkInitializer.initDpSdk(application as MyApplication) {
            targetProgress = 100
            animate()
        }
    }

    /** Counts the bar up to the target; a count already running reads the raised target itself. */
    private fun animate() {
        if (animation?.isActive == true) return
        animation = lifecycleScope.launch {
            ProgressAnimationTask(this@SplashActivity).run()
            if (progressBar.progress >= 100) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }
    }
}
