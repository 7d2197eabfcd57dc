/*
 * Shows the theater's dramas as a list of titles with a loading bar, both driven by the view
 * model's LiveData. Resume and pause push the page's visibility into a LiveData, which a
 * SwitchObserver watches; it is given this fragment and the code 2. Tapping a row runs an
 * OpenDramaDetailAction built for this fragment and the row index.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.ui.activity.SwitchObserver
import com.allevia.todayesfreeskit.ui.adapter.TextAdapter
import com.allevia.todayesfreeskit.viewmodel.AuditTheaterViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/** The theater list: its dramas are requested each time the page becomes visible. */
class AuditTheaterFragment : Fragment(R.layout.fragment_audit_theater) {
    val viewModel: AuditTheaterViewModel by viewModel()
    /** True while the page is resumed, that is shown. */
    private val visible = MutableLiveData<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new action is built for each tap and invoked at once.
        val adapter = TextAdapter { OpenDramaDetailAction(this, it)() }
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = adapter
        val loading = view.findViewById<ProgressBar>(R.id.pb_loading)
        viewModel.dramaList.observe(viewLifecycleOwner) { dramas -> adapter.submit(dramas.map { it.title }) }
        viewModel.loading.observe(viewLifecycleOwner) { loading.visibility = if (it) View.VISIBLE else View.GONE }
        // Observed with the view's lifecycle, so the latest visibility is delivered again whenever
        // the view becomes active.
        visible.observe(viewLifecycleOwner, SwitchObserver(this, 2))
    }

    override fun onResume() {
        super.onResume()
        visible.value = true
    }

    override fun onPause() {
        super.onPause()
        visible.value = false
    }
}
