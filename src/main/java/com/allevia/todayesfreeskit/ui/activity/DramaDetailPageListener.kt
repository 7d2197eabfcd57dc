package com.allevia.todayesfreeskit.ui.activity

import android.view.View
import android.view.ViewGroup
import com.welsalia.common.util.IntParser
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.allevia.todayesfreeskit.data.constant.AdConstants
import kotlinx.coroutines.delay
import logging.AppLog2

/** Logs the drama info and shows an interstitial ad every configured number of episodes. */
class DramaDetailPageListener(val activity: DramaDetailActivity) : IDJXDramaListener() {
    override fun createCustomView(container: ViewGroup?, dramaInfo: Map<String, Any?>?): View? {
        AppLog2.d("短剧信息 = $dramaInfo")
        return super.createCustomView(container, dramaInfo)
    }

    override fun onDJXPageChange(index: Int, map: Map<String, Any?>?) {
        super.onDJXPageChange(index, map)
        activity.detailViewModel.value.launch {
            delay(200)
            val dramaDrawInter = AdConstants.AdOption.dramaDrawInter
            // A missing or unparsable interval becomes 0, which turns the ad off.
            val interval = IntParser.getInt(dramaDrawInter) ?: 0

            // Page 0 never shows an ad, and interval is checked before the modulo so it never divides
            // by zero. With interval = 3, ads show on pages 3, 6 and 9.
            if (index != 0 && interval != 0 && index % interval == 0) {
                activity.showInterstitialAd(dramaDrawInter, "YOUR_TOPON_INTER_PLACEMENT_ID")
            }
        }
    }
}
