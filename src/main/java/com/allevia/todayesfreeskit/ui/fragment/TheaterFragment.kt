/*
 * Holds two child pages in a pager under a tab row: position 0 is the drama feed and position 1
 * the theater list. The tab row is configured by a TabLayoutConfigurator given this fragment, and
 * the view model's selected index moves the pager.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.viewmodel.TheaterViewModel
import com.angcyo.tablayout.DslTabLayout
import org.koin.android.viewmodel.ext.android.viewModel

/** The short-drama page: recommended feed and theater list, under a tab row. */
class TheaterFragment : Fragment(R.layout.fragment_theater) {
    val viewModel: TheaterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DslTabLayout>(R.id.dsl_tab).configTabLayoutConfig(TabLayoutConfigurator(this))
        val pager = view.findViewById<ViewPager2>(R.id.vp_theater)
        // Swiping is off, so only selectedTabIndex changes the page.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int) = if (position == 0) DramaFragment() else AuditTheaterFragment()
        }
        // Jumps without animation; only the values 0 and 1 match a page.
        viewModel.selectedTabIndex.observe(viewLifecycleOwner) { pager.setCurrentItem(it, false) }
    }
}
