/*
 * Handles callbacks from the small-video scrolling widget. On each page change it asks the host
 * LittleVideoFragment for an interstitial ad every Nth position, with N read from
 * AdConstants.AdOption.videoDrawInterNumber. On each play it forces the host's embedded widget
 * fragment visible. It shares two values with the host: the dpWidget reference and the
 * needResetVisibleHint flag, which the host sets and this listener clears. Pause and continue
 * events are only logged.
 */
package com.allevia.todayesfreeskit.ui.fragment

import com.bytedance.sdk.dp.IDPDrawListener
import com.allevia.todayesfreeskit.data.constant.AdConstants
import logging.AppLog2

/**
 * 小视频滑动流监听器
 * 该类负责处理小视频播放中的事件，包括页面切换、视频播放等事件处理。
 * 它继承了IDPDrawListener，从而能够接收到来自视频组件的事件回调。
 *
 * @param fragment 小视频所在的Fragment
 */
class LittleVideoDrawListener(
    val fragment: LittleVideoFragment
) :
    IDPDrawListener() {

    /**
     * 页面切换事件处理
     * 当用户切换到某个页面时，根据页面的位置判断是否需要显示插屏广告
     * @param position 当前页面的位置
     * @param map 页面相关数据
     */
    override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
        super.onDPPageChange(position, map)
        // With an interval of 4, positions 4, 8 and 12 trigger an ad while 0 and 5 do not; an
        // interval of 0 turns ads off, and the zero check also keeps the modulo from dividing by
        // zero.
        val videoDrawInterNumber: Int = AdConstants.AdOption.videoDrawInterNumber
        // 根据广告间隔数量判断是否需要展示插屏广告
        if (videoDrawInterNumber != 0 && position != 0 && position % videoDrawInterNumber == 0) {
            fragment.showInterAd(AdConstants.AdOption.videoDrawInter)
        }
    }

    /**
     * 视频继续播放事件处理
     * 当视频继续播放时，记录日志信息
     * @param map 视频相关数据
     */
    override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
        super.onDPVideoContinue(map)
        // 记录视频继续播放的日志信息
        AppLog2.d("IDPDrawListener onDPVideoContinue")
    }

    /**
     * 视频暂停事件处理
     * 当视频暂停时，记录日志信息
     * @param map 视频相关数据
     */
    override fun onDPVideoPause(map: MutableMap<String, Any>?) {
        super.onDPVideoPause(map)
        // 记录视频暂停的日志信息
        AppLog2.d("IDPDrawListener onDPVideoPause")
    }

    /**
     * 视频播放事件处理
     * 当视频开始播放时，记录日志信息并切换Fragment的可见性
     * @param map 视频相关数据
     */
    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
        super.onDPVideoPlay(map)
        // 记录视频播放的日志信息
        AppLog2.d("IDPDrawListener onDPVideoPlay")
        // When the flag is set, the hint goes false and then true within one call, so the widget
        // fragment gets a real transition instead of a repeated true; clearing the flag limits
        // this to one play.
        if (fragment.needResetVisibleHint) {
            // 需要重置时，先将组件Fragment的可见性置为false
            fragment.dpWidget?.fragment?.userVisibleHint = false
            fragment.needResetVisibleHint = false
        }
        // If dpWidget or its fragment is null, the safe calls skip the assignment without error.
        fragment.dpWidget?.fragment?.userVisibleHint = true
    }

}
