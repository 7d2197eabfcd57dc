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
            val interValDrama = AdConstants.AdOption.dramaDrawInter
            // A missing or unparsable interval becomes 0, which turns the ad off.
            val tmpT = IntParser.getInt(interValDrama) ?: 0

            // Page 0 never shows an ad, and tmpT is checked before the modulo so it never divides
            // by zero. With tmpT = 3, ads show on pages 3, 6 and 9.
            val rop = index != 0 && tmpT != 0 && index % tmpT == 0
            if (rop) {
                activity.showInterstitialAd(interValDrama, "YOUR_TOPON_INTER_PLACEMENT_ID")
            }
        }
    }
}
