/*
 * Checks the VIP purchase page. It lists the goods with the first one preselected, and an unpaid
 * purchase leaves isVip off. Back offers the reduced good in a dialog that either selects and buys
 * it or lets the page finish. A paid purchase turns VIP on. PayService.payNextPurchase decides
 * whether the next purchase counts as paid.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.ui.activity.VipActivity
import com.allevia.todayesfreeskit.viewmodel.VipViewModel
import com.welsalia.pay.PayService
import global.AppViewModelHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class VipFragmentTest : AppTestBase() {
    private lateinit var activity: VipActivity
    private val root get() = activity.window.decorView
    private val isVip get() = AppViewModelHolder.appViewModel.value.isVip

    private fun openVip(): VipViewModel {
        activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        idle()
        // The page holds one fragment, whose view model the tests read and change.
        return (activity.supportFragmentManager.fragments.single() as VipFragment).getVipViewModel()
    }

    private fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun answerExitDialog(button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The exit dialog must name the reduced good.
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("限时特惠月卡") })
        dialog.getButton(button).performClick()
        idle()
    }

    @Test
    fun pageListsGoodsAndUnpaidPurchaseLeavesVipOff() {
        openVip()
        // The first good is selected, marked by the ✓ prefix.
        assertEquals(listOf("✓ 连续包月 ¥15.00", "年卡 ¥98.00", "限时特惠月卡 ¥9.90", "立即开通", "开通即表示同意《会员服务协议》", "已开通会员？点此重新检查"), texts(root))
        clickText(root, "立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(false, isVip.value)
    }

    @Test
    fun backOffersReducedGoodAndAcceptingSelectsItAloneAndBuys() {
        val viewModel = openVip()
        pressBack()
        answerExitDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("限时特惠月卡", viewModel.selectedGood.value!!.goodInfo.name)
        // Only the reduced good stays selected.
        assertEquals(listOf(false, false, true), viewModel.goods!!.map { it.select.get() })
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // Accepting starts the purchase instead of leaving the page.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun decliningOrNoReducedGoodFinishes() {
        openVip()
        pressBack()
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)

        val viewModel = openVip()
        // Without any good whose reducedSwitch is true, back finishes the page with no dialog.
        viewModel.goods = viewModel.goods!!.filter { it.goodInfo.reducedSwitch != true }
        pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidPurchaseTurnsVipOnAndShowsSuccessDialog() {
        openVip()
        PayService.payNextPurchase = true
        clickText(root, "立即开通")
        assertEquals(true, isVip.value)
        assertEquals(listOf("开通成功"), texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // After VIP is turned off, tapping the recheck link reads the paid state back.
        isVip.value = false
        clickText(root, "已开通会员？点此重新检查")
        assertEquals(true, isVip.value)
    }
}
