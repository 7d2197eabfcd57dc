package com.allevia.todayesfreeskit.ui.activity

import kotlinx.coroutines.delay

/**
 * Counts the splash progress bar up by one every 50 ms until it reaches 100
 * or the target progress.
 */
class ProgressAnimationTask(private val activity: SplashActivity) {
    suspend fun run() {
        while (true) {
            if (activity.getProgressBar().progress >= 100) break
            // Equality, not >=, so a target already passed does not stop the count; it runs on to
            // 100.
            if (activity.getProgressBar().progress == activity.targetProgress) break
            activity.getProgressBar().progress = activity.getProgressBar().progress + 1
            // Starting from 0, reaching 100 takes 100 steps, about 5 seconds.
            delay(50)
        }
    }
}
