package com.welsalia.common.topon

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.SimpleRewardListener
import logging.AppLog2

/** Shows a rewarded video and tells whether it earned its reward. */
object RewardVideoAdUtil {
    interface RewardCallback {
        /** [rewarded] is false when the video closed before its reward or did not load. */
        fun onResult(rewarded: Boolean)
    }

    fun loadVideo(activity: Activity, placementId: String, scene: String, callback: RewardCallback) {
        AppLog2.d("激励视频 scene=$scene")
        var rewarded = false
        RewardAdHelper.show(activity, placementId, 10000L, { callback.onResult(false) }, object : SimpleRewardListener() {
            override fun onReward(adInfo: ATAdInfo?) {
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                callback.onResult(rewarded)
            }
        })
    }
}
