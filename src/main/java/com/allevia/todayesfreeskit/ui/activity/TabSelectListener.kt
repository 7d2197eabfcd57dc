package com.allevia.todayesfreeskit.ui.activity

import android.graphics.Color
import tab.TabChangeListener

/** Switches the main pager page and shows an ad the first time a tab is opened. */
class TabSelectListener(private val activity: MainActivity) : TabChangeListener {
    override fun onTabReselected() {
    }

    override fun onTabSelected(position: Int) {
        activity.getBinding().vpMain.setCurrentItem(position, false)
        // tabAdShown must hold one entry per tab, or this lookup throws.
        val isLoaded = activity.tabAdShown.value[position]
        // Only TabLoadedMarkAction sets the mark, so the tab keeps asking for its ad until that
        // runs.
        if (!isLoaded) {
            activity.showAdThen(
                activity.tabAdKey,
                TabLoadedMarkAction(activity, position)
            )
        }
        activity.mainBinding.value.ctlTab.setBackgroundColor(Color.BLACK)
    }
}
