/*
 * Drives the drama SDK's unlock flow for the detail screen. unlockFlowStart sets the app-wide
 * unlocking flag, then returns early, moves the widget to the current episode in restricted mode,
 * or confirms an ad unlock with the activity's count and mode. showCustomAd clears that flag and,
 * in full mode, plays a rewarded ad whose events report back to the SDK callback.
 */
package com.allevia.todayesfreeskit.ui.activity

import com.anythink.core.api.ATAdInfo
import com.welsalia.common.util.IntParser
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.SimpleRewardListener
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.allevia.todayesfreeskit.app.MyApplication
import logging.AppLog2
import toast.ToastUtil

/** Unlocks drama episodes by showing a rewarded video ad. */
class DramaUnlockListener(val activity: DramaDetailActivity) : IDJXDramaUnlockListener {
    override fun showCustomAd(
        djxDrama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        val appViewModel = MyApplication.AppInstanceHolder.getInstance().getAppViewModel()
        appViewModel.isUnlocking.value = false
        // Reset before each ad so a reward from an earlier ad is not counted; onReward sets it
        // back to true.
        activity.isRewarded = false

        // Outside full mode no ad is shown and the SDK callback gets no call here.
        if (IntParser.isFullMode()) {
            val adId = "YOUR_TOPON_REWARD_PLACEMENT_ID"
            RewardAdHelper.show(activity, adId, 10000L, {}, object : SimpleRewardListener() {
                override fun onReward(adInfo: ATAdInfo?) {
                    activity.isRewarded = true
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                    // Closing reports whatever onReward set, so an ad closed without a reward
                    // passes false.
                    val rewardAdResult = DJXRewardAdResult(activity.isRewarded)
                    callback.onRewardVerify(rewardAdResult)

                    if (activity.isRewarded) {
                        ToastUtil.show(activity, "短剧解锁成功")
                    } else {
                        ToastUtil.show(activity, "短剧解锁失败")
                    }
                }

                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                    val ecpm = adInfo?.ecpm
                    // With no ad info, ecpm is null and onShow receives the string "null".
                    val ecpmStr = ecpm.toString()
                    callback.onShow(ecpmStr)
                }
            })
        }
    }

    override fun unlockFlowEnd(
        djxDrama: DJXDrama,
        unlockErrorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any?>?
    ) {
    }

    override fun unlockFlowStart(
        djxDrama: DJXDrama,
        unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any?>?
    ) {
        val appViewModel = MyApplication.AppInstanceHolder.getInstance().getAppViewModel()
        appViewModel.isUnlocking.value = true

        // With continuous unlocking on and the SDK marking this start as a continuity unlock,
        // nothing is confirmed and the unlocking flag stays true.
        if (activity.continuousUnlock.value as Boolean) {
            val isContinuityUnlock = map?.get("is_continuity_unlock") as? Boolean
            if (isContinuityUnlock == true) {
                AppLog2.d("连续解锁")
                return
            }
        }

        if (IntParser.isRestrictedMode()) {
            ToastUtil.show(activity, "暂无更多剧集")
            val widget = activity.dramaWidget
            if (widget != null) {
                // The widget is set to the activity's current index and the unlock is not
                // confirmed.
                val currentIndex = activity.currentIndex.value as Int
                widget.setCurrentDramaIndex(currentIndex)
            }
            return
        }

        val isContinuesUnlock = activity.continuousUnlock.value as Boolean
        val type = if (isContinuesUnlock) {
            DJXUnlockModeType.UNLOCKTYPE_CONTINUES
        } else {
            DJXUnlockModeType.UNLOCKTYPE_DEFAULT
        }

        val unlockCount = activity.unlockCount.value as Int

        // Carries the drama id, the activity's unlock count, the ad method and the mode chosen
        // above.
        val djxDramaUnlockInfo = DJXDramaUnlockInfo(
            djxDrama.id,
            unlockCount,
            DJXDramaUnlockMethod.METHOD_AD,
            false,
            null,
            false,
            type
        )

        unlockCallback.onConfirm(djxDramaUnlockInfo)
    }
}
