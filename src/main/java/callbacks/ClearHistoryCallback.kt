package callbacks

import com.allevia.todayesfreeskit.viewmodel.HistoryViewModel
import com.bytedance.sdk.djx.DJXService
import toast.ToastUtil

/** Empties the history list once the service has cleared it. */
class ClearHistoryCallback(private val vm: HistoryViewModel) : DJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean) {
        vm.historyList.value = emptyList()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.show(vm.appContext, msg)
    }
}
