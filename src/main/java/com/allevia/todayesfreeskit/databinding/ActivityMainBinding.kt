/*
 * Wraps the main screen's root view and looks up its tab bar and page pager once, when the binding
 * is made.
 */
package com.allevia.todayesfreeskit.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.allevia.todayesfreeskit.R
import tab.CommonTabLayout

/** Binding of activity_main.xml. */
class ActivityMainBinding private constructor(val root: View) {
    val ctlTab: CommonTabLayout = root.findViewById(R.id.ctl_tab)
    val vpMain: ViewPager2 = root.findViewById(R.id.vp_main)

    companion object {
        // Inflates with no parent, so the root has no parent layout params until it becomes the
        // content view.
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
