/*
 * Hosts the VIP fragment in a plain container layout.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.ui.fragment.VipFragment

/** Hosts the VIP page. */
class VipActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_widget_container)
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the one already there, so replacing it again would make a new copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, VipFragment()).commitNow()
        }
    }
}
