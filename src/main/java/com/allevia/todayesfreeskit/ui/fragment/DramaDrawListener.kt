package com.allevia.todayesfreeskit.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.welsalia.common.util.IntParser
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.allevia.todayesfreeskit.data.constant.AdConstants
import kotlinx.coroutines.delay
import logging.AppLog2

/**
 * 短剧滑动流监听器。
 * 该类用于处理短剧列表中的插屏广告展示逻辑。
 *
 * @param fragment 对应的Fragment，用于操作UI组件。
 */
class DramaDrawListener(val fragment: DramaFragment) : IDJXDrawListener() {

    /**
     * 显示创建自定义视图。
     * @return 返回创建的自定义视图。
     */
    override fun createCustomView(group: ViewGroup?, map: MutableMap<String, Any>?): View? {
        AppLog2.d("剧集信息  = $map")
        return super.createCustomView(group, map)
    }

    /**
     * 当短剧切换时触发。
     * 此函数负责判断是否需要展示广告。
     * @param position 当前短剧的位置。
     * @param map 其他相关信息。
     */
    override fun onDJXPageChange(position: Int, map: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, map)
        // 在ViewModel中启动协程，检查广告展示逻辑。
        fragment.viewModelLazy.value.launch {
            // The check runs 200 ms after the page change, inside the block passed to launch.
            delay(200)
            // With an interval of 3, ads show at positions 3, 6 and 9, and never at position 0. An
            // interval of 0 turns ads off and avoids dividing by zero.
            val homeDrawInter = AdConstants.AdOption.homeDrawInter
            // 获取插屏广告展示的间隔数量，取不到时默认为3。
            val interval = IntParser.getInt(homeDrawInter) ?: 3
            // 当位置不等于0且能整除广告间隔时，展示广告。
            if (interval != 0 && position != 0 && position % interval == 0) {
                fragment.showInterAd(homeDrawInter, "your_placement_id")
            }
        }
    }

    /**
     * 视频播放时触发的回调
     *
     * @param map 包含视频信息的映射，键是视频属性的名称，值是该属性的值
     */
    override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
        super.onDJXVideoPlay(map)
    }

}
