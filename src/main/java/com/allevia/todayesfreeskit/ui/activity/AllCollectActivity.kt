/*
 * Loads the favourites from the drama service into the view model as unselected FollowDrama items
 * and renders them as text rows, with a check mark on selected ones. Tapping a row flips that
 * item's selection and redraws. The delete button opens a confirm dialog whose answer goes through
 * a gate to the delete action. Every change to collectList also redraws the rows through show.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.data.entity.FollowDrama
import com.allevia.todayesfreeskit.ui.adapter.TextAdapter
import com.allevia.todayesfreeskit.ui.dialog.ConfirmDialog
import com.allevia.todayesfreeskit.viewmodel.AllCollectViewModel
import com.bytedance.sdk.djx.DJXService
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.base.arch.BaseViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtil

/** The favourite dramas: tapping one selects it, the delete button unfavours the selected ones. */
class AllCollectActivity : FragmentActivity() {
    private val viewModel: AllCollectViewModel by viewModel()
    /**
     * Uses !! on collectList, which holds because rows exist only after show has drawn a loaded
     * list; with no list, orEmpty draws nothing to tap.
     */
    private val adapter = TextAdapter { index ->
        val select = viewModel.collectList.value!![index].isSelect()
        // A null selection counts as unselected, so the tap sets it to true.
        select.value = select.value != true
        // Changing one item's LiveData does not change collectList, so its observer does not fire
        // and the rows are redrawn here.
        show()
    }

    fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_list)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        viewModel.collectList.observe(this) { show() }
        val delete = findViewById<Button>(R.id.btn_action)
        delete.text = "删除"
        delete.setOnClickListener {
            ConfirmDialog(this, TextViewTextSetter, BooleanGatedAction(AllCollectDeleteSelectedAction(this))).show()
        }
        DJXSdk.service().requestFavorList(object : DJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) {
                // Each load wraps the dramas in new FollowDrama objects, so all of them start
                // unselected.
                viewModel.collectList.value = data.map { FollowDrama(it) }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.show(this@AllCollectActivity, msg)
            }
        })
    }

    private fun show() {
        // Rebuilds every row's text: a selected drama titled A shows as "✓ A", an unselected one
        // as plain A.
        adapter.submit(viewModel.collectList.value.orEmpty().map { if (it.isSelect().value == true) "✓ ${it.data.title}" else it.data.title })
    }
}
