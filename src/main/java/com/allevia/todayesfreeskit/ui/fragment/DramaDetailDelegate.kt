package com.allevia.todayesfreeskit.ui.fragment

import android.content.Context
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.allevia.todayesfreeskit.ui.activity.DramaDetailActivity

/**
 * 剧目详细信息的代理类。
 * 该类负责处理剧目详情页面的交互事件，包括进入剧目详情页面的逻辑。
 *
 * @param enterFrom 进入剧目详情页面的方式。
 * @param fragment 剧目详情所在的Fragment实例。
 */
class DramaDetailDelegate(val enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom, val fragment: DramaFragment) :
    IDJXDramaDetailDelegate {
    /**
     * 当用户进入剧目详情页面时调用此方法。
     *
     * @param context 上下文。
     * @param drama 选中的剧目信息。
     * @param position 选中剧目的位置。
     */
    override fun onEnter(context: Context?, drama: DJXDrama?, position: Int) {
        // 设置剧目详情活动中的剧目信息和进入方式。
        DramaDetailActivity.drama = drama
        // These static fields are set before start so the new activity can read them at launch.
        // drama may be null and is stored as it is. A later call overwrites both fields.
        DramaDetailActivity.enterFrom = enterFrom
        // 启动剧目详情活动。
        DramaDetailActivity.start(fragment.requireActivity())
    }
}
