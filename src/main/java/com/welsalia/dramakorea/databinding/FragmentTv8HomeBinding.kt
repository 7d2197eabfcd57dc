/*
 * Holds the TV8 home fragment's views: inflate makes fragment_tv8_home.xml and finds its list at
 * once, while the view model and click listener stay null until the fragment sets them.
 */
package com.welsalia.dramakorea.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.R
import com.welsalia.base.binding.BaseBinding
import com.welsalia.dramakorea.viewmodel.Tv8HomeViewModel

/** Binding of fragment_tv8_home.xml. */
class FragmentTv8HomeBinding private constructor(root: View) : BaseBinding(root) {
    /**
     * Found in the constructor, so the layout must contain rv_list.
     */
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)
    var viewModel: Tv8HomeViewModel? = null
    var onClickListener: View.OnClickListener? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragmentTv8HomeBinding(inflater.inflate(R.layout.fragment_tv8_home, container, attach))
    }
}
