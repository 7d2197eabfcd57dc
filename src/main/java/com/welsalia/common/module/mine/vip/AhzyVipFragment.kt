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
 * inflate(LayoutInflater, ViewGroup?, Boolean)); the host's back press goes to [i].
 */
abstract class AhzyVipFragment<DB : BaseBinding, VM : AhzyVipViewModel> : Fragment(), View.OnClickListener {
    private var binding: DB? = null
    private val adapter = TextAdapter { select(n().r!![it]) }

    /** The binding. */
    fun e(): Any = binding!!

    /** A switch that each VIP page answers; this page reads it nowhere. */
    abstract fun g(): Boolean

    /** Handles back; true when handled. */
    abstract fun i(): Boolean

    abstract fun n(): VM

    /** Decorates the goods list. */
    abstract fun q(vipGoodRecyclerView: RecyclerView)

    /** Gravity of the purchase success dialog. */
    abstract fun t(): Int

    /** Layout of the purchase success dialog. */
    abstract fun u(): Int

    /** The protocol text and its colour. */
    abstract fun v(): TextView

    abstract fun w(): Int

    /** The re-check text and its colour. */
    abstract fun x(): TextView

    abstract fun y(): RecyclerView?

    abstract fun z(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val created = BaseBinding.inflate<DB>(bindingClass, inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        v().text = "开通即表示同意《会员服务协议》"
        v().setTextColor(w())
        x().text = "已开通会员？点此重新检查"
        x().setTextColor(z())
        y()?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            q(it)
            it.adapter = adapter
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!i()) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
        n().s.observe(viewLifecycleOwner) { showGoods() }
        PayService.queryGoods { goods ->
            n().r = goods.map { VipGood(it) }
            n().r!!.firstOrNull()?.let { select(it) }
        }
    }

    private fun select(good: VipGood) {
        n().r?.forEach { it.select.set(it === good) }
        n().s.value = good
    }

    private fun showGoods() {
        adapter.submit(n().r.orEmpty().map {
            val text = "${it.goodInfo.name} ¥${it.goodInfo.price}"
            if (it.select.get()) "✓ $text" else text
        })
    }

    override fun onClick(v: View) {
        if (v === x()) {
            PayService.queryVip(requireContext()) { vip ->
                AppViewModelHolder.appViewModel.value.isVip.value = vip
                ToastUtil.show(requireContext(), if (vip) "会员已生效" else "未查询到会员")
            }
        } else {
            A(false)
        }
    }

    /** Buys the selected good; [fromExitDialog] when the exit dialog's offer was accepted. */
    fun A(fromExitDialog: Boolean) {
        val good = n().s.value ?: return
        // The exit dialog sets the select flags after s, so the list is drawn again here.
        showGoods()
        AppLog2.d("购买会员 ${good.goodInfo.name}, fromExitDialog=$fromExitDialog")
        PayService.purchase(requireContext(), good.goodInfo) { paid ->
            if (paid) {
                AppViewModelHolder.appViewModel.value.isVip.value = true
                val dialog = Dialog(requireContext())
                dialog.setContentView(u())
                dialog.window?.setGravity(t())
                dialog.show()
            } else {
                ToastUtil.show(requireContext(), "支付未完成")
            }
        }
    }
}
