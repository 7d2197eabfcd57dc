/*
 * Wraps the VIP page's inflated view, looking up the protocol text, the re-check text, the plan
 * list and the buy button once. The owner hands one click listener to both clickable views through
 * setOnClickListener.
 */
package com.allevia.todayesfreeskit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.viewmodel.VipViewModel
import com.welsalia.base.binding.BaseBinding

/** Binding of fragment_vip.xml; the click listener goes to the buy button and the re-check text. */
class FragmentVipBinding private constructor(root: View) : BaseBinding(root) {
    val protocol: TextView = root.findViewById(R.id.protocol)
    val tvRecheckVip: TextView = root.findViewById(R.id.tv_recheck_vip)
    val rvVip: RecyclerView = root.findViewById(R.id.rv_vip)
    /**
     * Private, so the buy button can be reached only through setOnClickListener.
     */
    private val btnBuy: Button = root.findViewById(R.id.btn_buy)
    var viewModel: VipViewModel? = null

    /**
     * Both views share one listener, which has to tell them apart by the clicked view; passing
     * null clears both.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        btnBuy.setOnClickListener(listener)
        tvRecheckVip.setOnClickListener(listener)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragmentVipBinding(inflater.inflate(R.layout.fragment_vip, container, attach))
    }
}
