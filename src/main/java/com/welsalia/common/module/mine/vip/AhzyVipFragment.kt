package com.welsalia.common.module.mine.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.ui.adapter.TextAdapter
import com.welsalia.base.binding.BaseBinding
import com.welsalia.pay.PayService
import global.AppViewModelHolder
import java.lang.reflect.ParameterizedType
import logging.AppLog2
import toast.ToastUtil

/**
 * The VIP page: the billing service's goods in a list, one selected, a buy button, the protocol and a
 * re-check of the VIP state. Its layout is that of the binding [DB] (inflated by its static
 * inflate(LayoutInflater, ViewGroup?, Boolean)); the host's back press goes to [onBackPressed].
 */
abstract class AhzyVipFragment<DB : BaseBinding, VM : AhzyVipViewModel> : Fragment(), View.OnClickListener {
    private var binding: DB? = null
    private val adapter = TextAdapter { select(getVipViewModel().goods!![it]) }

    /** The binding. */
    fun getBinding(): DB = binding!!

    /** A switch that each VIP page answers; this page reads it nowhere. */
    abstract fun g(): Boolean

    /** Handles back; true when handled. */
    abstract fun onBackPressed(): Boolean

    abstract fun getVipViewModel(): VM

    /** Decorates the goods list. */
    abstract fun decorateGoodList(vipGoodRecyclerView: RecyclerView)

    /** Gravity of the purchase success dialog. */
    abstract fun successDialogGravity(): Int

    /** Layout of the purchase success dialog. */
    abstract fun successDialogLayout(): Int

    /** The protocol text and its colour. */
    abstract fun protocolView(): TextView

    abstract fun protocolColor(): Int

    /** The re-check text and its colour. */
    abstract fun recheckView(): TextView

    abstract fun goodListView(): RecyclerView?

    abstract fun recheckColor(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val created = BaseBinding.inflate<DB>(bindingClass, inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        protocolView().text = "开通即表示同意《会员服务协议》"
        protocolView().setTextColor(protocolColor())
        recheckView().text = "已开通会员？点此重新检查"
        recheckView().setTextColor(recheckColor())
        goodListView()?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            decorateGoodList(it)
            it.adapter = adapter
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
        getVipViewModel().selectedGood.observe(viewLifecycleOwner) { showGoods() }
        PayService.queryGoods { goods ->
            getVipViewModel().goods = goods.map { VipGood(it) }
            getVipViewModel().goods!!.firstOrNull()?.let { select(it) }
        }
    }

    private fun select(good: VipGood) {
        getVipViewModel().goods?.forEach { it.select.set(it === good) }
        getVipViewModel().selectedGood.value = good
    }

    private fun showGoods() {
        adapter.submit(getVipViewModel().goods.orEmpty().map {
            val text = "${it.goodInfo.name} ¥${it.goodInfo.price}"
            if (it.select.get()) "✓ $text" else text
        })
    }

    override fun onClick(v: View) {
        if (v === recheckView()) {
            PayService.queryVip(requireContext()) { vip ->
                AppViewModelHolder.appViewModel.value.isVip.value = vip
                ToastUtil.show(requireContext(), if (vip) "会员已生效" else "未查询到会员")
            }
        } else {
            buy(false)
        }
    }

    /** Buys the selected good; [fromExitDialog] when the exit dialog's offer was accepted. */
    fun buy(fromExitDialog: Boolean) {
        val good = getVipViewModel().selectedGood.value ?: return
        // The exit dialog sets the select flags after selectedGood, so the list is drawn again here.
        showGoods()
        AppLog2.d("购买会员 ${good.goodInfo.name}, fromExitDialog=$fromExitDialog")
        PayService.purchase(requireContext(), good.goodInfo) { paid ->
            if (paid) {
                AppViewModelHolder.appViewModel.value.isVip.value = true
                val dialog = Dialog(requireContext())
                dialog.setContentView(successDialogLayout())
                dialog.window?.setGravity(successDialogGravity())
                dialog.show()
            } else {
                ToastUtil.show(requireContext(), "支付未完成")
            }
        }
    }
}
