package com.welsalia.dramakorea.util

import com.welsalia.common.topon.RewardVideoAdUtil

/** Runs [onRewarded] or [onNotRewarded] by the rewarded video's result. */
class AdRewardCallback(
    private val onRewarded: () -> Unit,
    private val onNotRewarded: () -> Unit
) : RewardVideoAdUtil.RewardCallback {
    override fun onResult(rewarded: Boolean) = if (rewarded) onRewarded() else onNotRewarded()
}
