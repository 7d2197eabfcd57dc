/*
 * Asks the drama SDK to clear the watch history, handing the history view model to the callback
 * that receives the result.
 */
package com.allevia.todayesfreeskit.ui.activity

import callbacks.ClearHistoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.allevia.todayesfreeskit.viewmodel.HistoryViewModel

/** Clears the drama watch history. */
class HistoryClearAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.getViewModel() as HistoryViewModel
        DJXSdk.service().clearDramaHistory(ClearHistoryCallback(vm))
    }
}
