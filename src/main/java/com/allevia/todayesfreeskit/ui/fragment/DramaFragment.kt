/*
 * Embeds the DJX drama feed widget. Its params carry a feed listener and a detail delegate, both
 * given this fragment, plus an unlock listener, and the widget's fragment goes into the container.
 * showInterAd logs the setting and then shows the interstitial, with the same empty action for
 * failure and for close.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.AdHelper
import app.adsdk.DjxDramaUnlockListener
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.ui.activity.EmptyUnitAction
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.welsalia.base.arch.BaseViewModel
import logging.AppLog2

/** The recommended feed: the DJX drama feed widget. */
class DramaFragment : Fragment(R.layout.layout_widget_container) {
    /**
     * Lazy, so the view model is fetched from this fragment's store only on first use.
     */
    val viewModelLazy = lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = DJXWidgetDrawParams.obtain()
            .listener(DramaDrawListener(this))
            .detailDelegate(DramaDetailDelegate(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, this))
            .unlockListener(DjxDramaUnlockListener())
        val widget = DJXSdk.factory().createDraw(params)
        // commitNow runs the transaction at once, so the widget fragment is attached before
        // onViewCreated returns.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, widget.fragment).commitNow()
    }

    /** Shows the interstitial [placementId]; [option] is the setting that asked for it. */
    fun showInterAd(option: String, placementId: String) {
        AppLog2.d("插屏广告 option=$option")
        AdHelper.showInterstitial(requireActivity(), placementId, EmptyUnitAction, EmptyUnitAction)
    }
}
