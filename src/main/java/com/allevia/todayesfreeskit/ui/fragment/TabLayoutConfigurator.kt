package com.allevia.todayesfreeskit.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import utils.DensityUtil

/**
 * TabLayout配置器类，用于配置TabLayout的样式和交互行为。
 * 实现了Function1接口，提供了一个配置函数，该函数接受一个DslTabLayoutConfig对象作为参数。
 *
 * @param fragment 与TabLayout相关联的TheaterFragment，用于获取资源和处理交互。
 */
class TabLayoutConfigurator(val fragment: TheaterFragment) : Function1<DslTabLayoutConfig, Unit> {
    /**
     * 配置函数，用于定制TabLayout的样式和行为。
     *
     * @param tabLayoutConfig DslTabLayoutConfig对象，用于配置TabLayout。
     */
    override fun invoke(tabLayoutConfig: DslTabLayoutConfig) {
        // 开启TabLayout文本大小的渐变效果。
        tabLayoutConfig.tabEnableGradientTextSize = true
        // 开启TabLayout颜色的渐变效果。
        tabLayoutConfig.tabEnableGradientColor = true
        // 设置选中的Tab文本为粗体。
        tabLayoutConfig.tabEnableTextBold = true
        // 设置选中的Tab文本颜色为白色。
        tabLayoutConfig.tabSelectColor = fragment.resources.getColor(com.kwad.sdk.R.color.white)
        // 设置未选中的Tab文本颜色为白色。
        tabLayoutConfig.tabDeselectColor = fragment.resources.getColor(com.kwad.sdk.R.color.white)
        // 设置Tab文本的最小字体大小。
        tabLayoutConfig.tabTextMinSize = DensityUtil.sp2px(fragment.requireActivity(), 16)
        // 设置Tab文本的最大字体大小。
        tabLayoutConfig.tabTextMaxSize = DensityUtil.sp2px(fragment.requireActivity(), 18)
        // 设置Tab选择索引改变时的回调函数。
        tabLayoutConfig.onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
            // 当Tab选择索引改变时，更新TheaterViewModel中当前标签的值。
            fragment.viewModel.selectedTabIndex.value = selectIndexList.first()
        }
    }
}
