/*
 * Lets callers such as RewardAdHelper override only the rewarded-video events they need.
 */
package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener

/** A rewarded-video listener whose every event does nothing until overridden. */
open class SimpleRewardListener : ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() {
    }

    /**
     * A failure is dropped here, so a caller that needs it must override this.
     */
    override fun onRewardedVideoAdFailed(error: AdError?) {
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
    }

    override fun onReward(adInfo: ATAdInfo?) {
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
    }
}
