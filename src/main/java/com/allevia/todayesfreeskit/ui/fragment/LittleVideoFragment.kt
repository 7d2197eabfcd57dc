package com.allevia.todayesfreeskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ads.AdHelper
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.ui.activity.EmptyUnitAction
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/** The small-video page: the DP small-video feed widget. */
class LittleVideoFragment : Fragment(R.layout.layout_widget_container) {
    var dpWidget: IDPWidget? = null
    /** Set when the page is shown again, so the next play re-toggles the widget's visible hint. */
    var needResetVisibleHint = false
    private var shownBefore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain().listener(LittleVideoDrawListener(this)))
        dpWidget = widget
        childFragmentManager.beginTransaction().replace(R.id.fl_container, widget.fragment).commitNow()
    }

    override fun onResume() {
        super.onResume()
        if (shownBefore) needResetVisibleHint = true
        shownBefore = true
    }

    /** Shows the interstitial [option]. */
    fun showInterAd(option: String) {
        AdHelper.showInterstitial(requireActivity(), option, EmptyUnitAction, EmptyUnitAction)
    }
}
