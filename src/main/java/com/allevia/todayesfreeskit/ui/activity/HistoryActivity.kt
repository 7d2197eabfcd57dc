/*
 * Requests the watch history from the drama service, stores it in the view model and shows each
 * drama as its title with the episode reached. The clear button asks for confirmation and passes
 * the answer through a gate to the clear action.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.ui.adapter.TextAdapter
import com.allevia.todayesfreeskit.ui.dialog.ConfirmDialog
import com.allevia.todayesfreeskit.viewmodel.HistoryViewModel
import com.bytedance.sdk.djx.DJXService
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.base.arch.BaseViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtil

/** The watched dramas, the most recent first, with a button that clears them. */
class HistoryActivity : FragmentActivity() {
    private val viewModel: HistoryViewModel by viewModel()

    fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_list)
        // The empty handler makes rows ignore taps.
        val adapter = TextAdapter {}
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The episode index counts from zero, so index 0 is shown as episode 1 and index 4 as
        // episode 5.
        viewModel.historyList.observe(this) { dramas -> adapter.submit(dramas.map { "${it.title} 看到第${it.index + 1}集" }) }
        val clear = findViewById<Button>(R.id.btn_action)
        clear.text = "清空"
        clear.setOnClickListener {
            ConfirmDialog(this, TextViewSetterTwo, BooleanGatedAction(HistoryClearAction(this))).show()
        }
        DJXSdk.service().requestDramaHistory(object : DJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) {
                // Only a successful answer fills the list; on failure it stays unset, the page
                // stays empty and a toast shows the message.
                viewModel.historyList.value = data
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.show(this@HistoryActivity, msg)
            }
        })
    }
}
