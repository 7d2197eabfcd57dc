package callbacks

import com.allevia.todayesfreeskit.data.entity.FollowDrama
import com.allevia.todayesfreeskit.viewmodel.AllCollectViewModel
import com.bytedance.sdk.djx.DJXService
import kotlin.jvm.internal.Ref
import toast.ToastUtil

/**
 * One answer to unfavouring the selected dramas. The service answers in the order the requests went
 * out, so [finishCount] tells which drama an answer is for; a failed one is deselected and stays.
 * When all answers are in, the still selected dramas leave the list.
 */
class FavorDramaCallback(
    private val finishCount: Ref.IntRef,
    private val selectedList: List<FollowDrama>,
    private val vm: AllCollectViewModel
) : DJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean) {
        answered()
    }

    override fun onError(code: Int, msg: String) {
        selectedList[finishCount.element].isSelect().value = false
        ToastUtil.show(vm.appContext, msg)
        answered()
    }

    private fun answered() {
        finishCount.element++
        if (finishCount.element < selectedList.size) return
        val removed = selectedList.filter { it.isSelect().value == true }
        vm.collectList.value = vm.collectList.value.orEmpty() - removed.toSet()
        ToastUtil.show(vm.appContext, "已删除${removed.size}部短剧")
    }
}
