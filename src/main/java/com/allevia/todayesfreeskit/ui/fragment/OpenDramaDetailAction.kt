/*
 * A zero-argument function object that, when called, takes the drama at a fixed index from the
 * fragment's view model list. It writes that drama and the DEFAULT entry source into
 * DramaDetailActivity's shared companion fields, then starts the activity, always in that order.
 */
package com.allevia.todayesfreeskit.ui.fragment

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.allevia.todayesfreeskit.ui.activity.DramaDetailActivity

/**
 * 处理打开剧目详情的动作类。
 * 该类实现了函数对象接口，用于响应打开剧目详情的请求。
 *
 * @param fragment 关联的剧目界面Fragment，用于操作剧目界面。
 * @param index 需要展示详情的剧目索引。
 */
class OpenDramaDetailAction(
    private val fragment: AuditTheaterFragment,
    private val index: Int
) :
    () -> Unit {
    /**
     * 重写的invoke方法，当调用该对象时执行此方法。
     * 此方法主要用于处理关于剧目的某些操作。
     */
    override fun invoke() {
        // A null list does nothing at all; an index outside the list's range throws when it[index]
        // is read.
        fragment.viewModel.dramaList.value?.let {
            // 设置剧目详情中的剧目信息，以确保详情页显示的是正确的剧目。
            DramaDetailActivity.drama = it[index]
            // 设置进入详情页的来源。
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            // 启动剧目详情页。
            DramaDetailActivity.start(fragment.requireActivity())
        }
    }
}
