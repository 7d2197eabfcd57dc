/*
 * Drives the favourites page and the history page through their UI. Dramas are favoured from
 * DramaDetailActivity, selected by tapping their titles and removed through a confirm dialog,
 * whose answer decides whether anything changes. The tests read the view models' LiveData for the
 * ids that remain. They reopen the favourites page to check that a removal lasts beyond one page.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.data.entity.FollowDrama
import com.allevia.todayesfreeskit.viewmodel.AllCollectViewModel
import com.allevia.todayesfreeskit.viewmodel.HistoryViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CollectAndHistoryTest : AppTestBase() {
    /** Opens each drama's detail page and taps its favourite toggle, as a user does. */
    private fun watchAndFavour(vararg ids: Long) {
        for (id in ids) {
            // The detail page reads its drama from this static field, so the field must be set
            // before each page is built.
            DramaDetailActivity.drama = DJXDrama(id, "", 10, 3)
            // Opening the page and tapping 收藏 also puts the drama in history, as the history test
            // relies on.
            clickText(Robolectric.buildActivity(DramaDetailActivity::class.java).setup().get().window.decorView, "收藏")
        }
    }

    /** Taps [action] and answers the confirm dialog, which must ask [question], with [button]. */
    private fun confirm(root: android.view.View, action: String, question: String, button: Int) {
        clickText(root, action)
        // Takes the newest dialog; the cast fails if the action opened no AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(question))
        dialog.getButton(button).performClick()
        // Runs the work the button posted before the caller checks results.
        idle()
    }

    /**
     * idle lets the page load its favourites before the list is read.
     */
    private fun openCollect(): AllCollectActivity =
        Robolectric.buildActivity(AllCollectActivity::class.java).setup().get().also { idle() }

    private val AllCollectActivity.collectList get() = (getViewModel() as AllCollectViewModel).collectList

    @Test
    fun deletingSelectedFavouriteRemovesIt() {
        watchAndFavour(1001, 1002)
        val activity = openCollect()
        assertEquals(listOf(1001L, 1002L), activity.collectList.value!!.map { it.data.id })
        // Tapping a title toggles its selection, and a selected title is shown with a "✓ " prefix.
        clickText(activity.window.decorView, "重生之我是大掌柜")
        assertTrue(texts(activity.window.decorView).contains("✓ 重生之我是大掌柜"))
        confirm(activity.window.decorView, "删除", "是否删除选中收藏", DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(1002L), activity.collectList.value!!.map { it.data.id })
        assertEquals("已删除1部短剧", ShadowToast.getTextOfLatestToast())
        // A freshly opened page still lacks 1001, so the deletion was stored and not only dropped
        // from this page's list.
        assertEquals(listOf(1002L), openCollect().collectList.value!!.map { it.data.id })
    }

    @Test
    fun emptySelectionOrCancelChangesNothing() {
        watchAndFavour(1001)
        val activity = openCollect()
        // With nothing selected, confirming only shows a toast.
        confirm(activity.window.decorView, "删除", "是否删除选中收藏", DialogInterface.BUTTON_POSITIVE)
        assertEquals("您还没有选择剧集", ShadowToast.getTextOfLatestToast())
        clickText(activity.window.decorView, "重生之我是大掌柜")
        // Here 1001 is selected but the dialog is cancelled, so it stays.
        confirm(activity.window.decorView, "删除", "是否删除选中收藏", DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(1001L), openCollect().collectList.value!!.map { it.data.id })
    }

    @Test
    fun failedUnfavourKeepsItsDrama() {
        watchAndFavour(1001)
        val activity = openCollect()
        // 9999 was never favoured, so unfavouring it fails; it is added straight to the LiveData
        // so that it appears in the list.
        val unknown = FollowDrama(DJXDrama(9999, "下架短剧", 10, 3))
        activity.collectList.value = activity.collectList.value!! + unknown
        idle()
        clickText(activity.window.decorView, "重生之我是大掌柜")
        clickText(activity.window.decorView, "下架短剧")
        confirm(activity.window.decorView, "删除", "是否删除选中收藏", DialogInterface.BUTTON_POSITIVE)
        // Only the failed drama remains, and 1001 is gone.
        assertEquals(listOf(unknown), activity.collectList.value)
        assertTrue(ShadowToast.showedToast("drama 9999 not found"))
        // The failure shows its own toast, and the count toast after it counts only the one
        // success.
        assertEquals("已删除1部短剧", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearingHistoryEmptiesItAndAFailedClearKeepsIt() {
        watchAndFavour(1003, 1001)
        val controller = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        val historyList = (controller.get().getViewModel() as HistoryViewModel).historyList
        // Newest first: 1001 was watched last, so it leads.
        assertEquals(listOf(1001L, 1003L), historyList.value!!.map { it.id })
        // Initialising again without start leaves DJXSdk not started, so the first clear fails and
        // both entries stay.
        DJXSdk.init(RuntimeEnvironment.getApplication(), DJXSdkConfig.Builder().build())
        confirm(controller.get().window.decorView, "清空", "是否确认清空记录", DialogInterface.BUTTON_POSITIVE)
        assertEquals("DJXSdk not started", ShadowToast.getTextOfLatestToast())
        assertEquals(2, historyList.value!!.size)

        // Once DJXSdk is started, the same confirm empties the history.
        DJXSdk.start { _, _ -> }
        confirm(controller.get().window.decorView, "清空", "是否确认清空记录", DialogInterface.BUTTON_POSITIVE)
        assertEquals(emptyList<DJXDrama>(), historyList.value)
    }
}
