/*
 * A VIP purchase screen built on AhzyVipFragment. It supplies the base class's hooks (goods list,
 * protocol and recheck text views, their colours, and the success dialog layout and gravity) from
 * FragmentVipBinding, and it wires the binding in onViewCreated. The view model comes from Koin
 * through one lazy holder, and every accessor reads that holder. Back presses are intercepted: the
 * fragment offers a discount dialog for the first goods entry flagged reducedSwitch, then either
 * selects and buys that entry or finishes the activity.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.databinding.FragmentVipBinding
import com.allevia.todayesfreeskit.ui.dialog.VipExitDialog
import com.allevia.todayesfreeskit.viewmodel.VipViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import utils.DensityUtil
import utils.StatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads;
     * fragment callbacks all arrive on the main thread.
     */
    private val koinViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<VipViewModel>()
    }
    /**
     * This goes through getVipViewModel(), so it yields the same instance as koinViewModelLazy.
     */
    private val viewModelLazy = lazy {
        getVipViewModel()
    }
    /**
     * Caches the object from the first getBinding() call; protocolView, recheckView and
     * goodListView call getBinding() directly instead.
     */
    private val bindingLazy = lazy {
        getBinding()
    }


    /**
     * 返回VipViewModel实例。
     * @return [VipViewModel] 此函数不接受参数，并返回VipViewModel的一个实例。
     */
    override fun getVipViewModel(): VipViewModel {
        return koinViewModelLazy.value
    }
    /**
     * 展示退出弹窗。
     */
    fun showExitDialog() {
        // If goods is null or empty, or no item has reducedSwitch set to true, the activity finishes
        // at once without showing the dialog.
        if (!viewModelLazy.value.goods.isNullOrEmpty()) {
            // find returns the first match, so for goods [A false, B true, C true] the dialog
            // offers B; a null reducedSwitch fails the == true test.
            val reduced = viewModelLazy.value.goods!!.find { it.goodInfo.reducedSwitch == true }
            if (reduced != null) {
                VipExitDialog(reduced) {
                    // On acceptance the old selection is unflagged before the new one is flagged,
                    // so at most one entry is marked when buy(true) runs.
                    if (it) {
                        getVipViewModel().selectedGood.value?.run {
                            select?.set(false)
                        }
                        getVipViewModel().selectedGood.value = reduced
                        reduced.select.set(true)
                        buy(true)
                    } else {
                        requireActivity().finish()
                    }
                }.show(this)
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * 返回时展示退出弹窗。
     *
     * @return Boolean 返回true。
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        // True is returned in every case, so leaving the screen happens only through the finish()
        // calls in showExitDialog.
        return true
    }

    /**
     * 当视图创建完成后调用此函数。
     * 此函数是视图生命周期的一部分，专注于视图创建完成后的初始化工作。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置状态栏
        StatusBarHelper.setTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        // 将视图binding的生命周期拥有者设置为Fragment的视图生命周期拥有者
        bindingLazy.value.setLifecycleOwner(viewLifecycleOwner)

        bindingLazy.value.setOnClickListener(this)
        // The binding gets the same view model instance that getVipViewModel() returns.
        bindingLazy.value.viewModel = viewModelLazy.value
    }

    /**
     * 重写decorateGoodList方法，用于向一个RecyclerView添加间距。
     *
     * @param vipGoodRecyclerView 需要设置间距的RecyclerView。
     */
    override fun decorateGoodList(vipGoodRecyclerView: RecyclerView) {
        // 添加一个间距，间距宽度通过DensityUtil工具类获取，基于屏幕密度进行计算。
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 2))
        )
    }

    /**
     * @return 返回Gravity.CENTER，即整数17。
     */
    override fun successDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 返回布局资源ID。
     *
     * @return 返回一个整数，代表布局资源的ID。
     */
    override fun successDialogLayout(): Int {
        return R.layout.layout_vip_buy_success_dialog
    }

    /**
     * 获取协议的TextView实例。
     *
     * @return TextView 协议的TextView实例，该TextView用于显示协议内容。
     */
    override fun protocolView(): TextView {
        // 通过binding获取协议的TextView
        return getBinding().protocol
    }

    /**
     * 返回颜色值。
     *
     * @return 返回颜色值作为整数。
     */
    override fun protocolColor(): Int {
        return requireContext().getColor(R.color.textColorHint)
    }

    /**
     * 获取重新检查VIP的TextView实例。
     *
     * @return 返回TextView实例。
     */
    override fun recheckView(): TextView {
        return getBinding().tvRecheckVip
    }

    /**
     * 获取RecyclerView实例。
     *
     * @return RecyclerView实例，代表列表视图的数据展示区域。
     */
    override fun goodListView(): RecyclerView? {
        // The binding's rvVip is returned even though the override's type allows null.
        return getBinding().rvVip
    }

    /**
     * 返回颜色值。
     */
    override fun recheckColor(): Int {
        // This uses the same hint colour that protocolColor returns.
        return requireContext().getColor(R.color.textColorHint)
    }

    /**
     * Always returns the constant false.
     */
    override fun g(): Boolean {
        return false
    }
}
