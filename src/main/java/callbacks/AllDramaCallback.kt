package callbacks

import com.allevia.todayesfreeskit.viewmodel.AuditTheaterViewModel
import com.bytedance.sdk.djx.DJXService
import com.bytedance.sdk.djx.model.DJXDrama
import toast.ToastUtil

/** Puts the dramas the service answers into the theater list and ends its loading. */
open class AllDramaCallback(private val viewModel: AuditTheaterViewModel) : DJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>) {
        viewModel.dramaList.value = data
        viewModel.loading.value = false
    }

    override fun onError(code: Int, msg: String) {
        viewModel.loading.value = false
        ToastUtil.show(viewModel.appContext, msg)
    }
}
