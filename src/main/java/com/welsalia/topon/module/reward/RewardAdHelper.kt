package com.welsalia.topon.module.reward

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd

/** Loads a rewarded video and shows it as soon as it is loaded. */
object RewardAdHelper {
    /**
     * [onFail] runs when the load fails or nothing loaded within [timeoutMillis]; a video that loads
     * later is not shown. Play start, reward and close go to [listener].
     */
    fun show(
        activity: Activity,
        placementId: String,
        timeoutMillis: Long,
        onFail: () -> Unit,
        listener: SimpleRewardListener
    ) {
        val handler = Handler(Looper.getMainLooper())
        var settled = false
        val timeout = Runnable {
            if (!settled) {
                settled = true
                onFail()
            }
        }
        val ad = ATRewardVideoAd(activity, placementId)
        ad.setAdListener(object : SimpleRewardListener() {
            override fun onRewardedVideoAdLoaded() {
                if (settled) return
                settled = true
                handler.removeCallbacks(timeout)
                ad.show(activity)
            }

            override fun onRewardedVideoAdFailed(error: AdError?) {
                handler.removeCallbacks(timeout)
                timeout.run()
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) = listener.onRewardedVideoAdPlayStart(adInfo)

            override fun onReward(adInfo: ATAdInfo?) = listener.onReward(adInfo)

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) = listener.onRewardedVideoAdClosed(adInfo)
        })
        handler.postDelayed(timeout, timeoutMillis)
        ad.load()
    }
}
