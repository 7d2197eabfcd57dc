/*
 * Takes the favorites list from the view model, keeps the entries whose selection flag is true,
 * and asks the drama SDK to unfavorite each one, giving every request a callback that shares one
 * counter, the selected list and the view model.
 */
package com.allevia.todayesfreeskit.ui.activity

import callbacks.FavorDramaCallback
import com.bytedance.sdk.djx.DJXSdk
import com.allevia.todayesfreeskit.data.entity.FollowDrama
import com.allevia.todayesfreeskit.viewmodel.AllCollectViewModel
import kotlin.jvm.internal.Ref
import toast.ToastUtil

/** Removes the selected dramas from the favorites. */
class AllCollectDeleteSelectedAction(private val activity: AllCollectActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.getViewModel() as AllCollectViewModel
        val collectList = vm.collectList.value
        // A null list does nothing: no toast and no request.
        if (collectList != null) {
            // Collect selected dramas
            val selectedList = ArrayList<FollowDrama>()
            for (item in collectList) {
                if (item.isSelect().value == true) {
                    selectedList.add(item)
                }
            }
            // An empty selection only shows a toast, so no SDK request is sent.
            if (selectedList.isEmpty()) {
                ToastUtil.show(vm.appContext, "您还没有选择剧集")
                return
            }
            // Process each drama with for loop
            val finishCount = Ref.IntRef()
            for (followDrama in selectedList) {
                DJXSdk.service().favorDrama(
                    followDrama.data.id,
                    false,
                    FavorDramaCallback(finishCount, selectedList, vm)
                )
            }
        }
    }
}
