package com.allevia.todayesfreeskit.ui.dialog

import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.VipGood

/** Offers the reduced [good] to a user leaving the VIP page; [answer] hears whether it was taken. */
class VipExitDialog(private val good: VipGood, private val answer: (Boolean) -> Unit) {
    fun show(fragment: Fragment) {
        ConfirmDialog(fragment.requireContext(), {
            it.text = "限时特惠：${good.goodInfo.name} 仅需¥${good.goodInfo.price}，确定离开吗？开通请点确定"
        }, answer).show()
    }
}
