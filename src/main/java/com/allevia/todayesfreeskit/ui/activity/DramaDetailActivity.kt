package com.allevia.todayesfreeskit.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import ads.AdHelper
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.viewmodel.DramaDetailViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import logging.AppLog2
import toast.ToastUtil

/** Plays a drama's episodes in the DJX detail widget. */
class DramaDetailActivity : FragmentActivity() {

    companion object {
        /** The drama to open; set before [start]. */
        var drama: DJXDrama? = null
        var enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DramaDetailActivity::class.java))
        }
    }

    val detailViewModel = lazy { ViewModelProvider(this).get(DramaDetailViewModel::class.java) }
    /** Whether the rewarded video now showing has earned its reward. */
    var isRewarded = false
    /** Whether one unlock carries on to the next locked episode without asking again. */
    val continuousUnlock = MutableLiveData(false)
    /** The episode the page was entered at. */
    val currentIndex = MutableLiveData(0)
    /** Episodes one rewarded video unlocks. */
    val unlockCount = MutableLiveData(1)
    var dramaWidget: IDJXWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val drama = drama
        if (drama == null) {
            ToastUtil.show(this, "未获取到短剧信息")
            finish()
            return
        }
        setContentView(R.layout.layout_widget_container)
        currentIndex.value = drama.index
        val params = DJXWidgetDramaDetailParams.obtain(drama, enterFrom)
            .listener(DramaDetailPageListener(this))
            .unlockListener(DramaUnlockListener(this))
        val widget = DJXSdk.factory().createDramaDetail(params)
        dramaWidget = widget
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, widget.fragment).commitNow()
    }

    /** Shows the interstitial [placementId]; [option] is the setting that asked for it. */
    fun showInterstitialAd(option: String, placementId: String) {
        AppLog2.d("插屏广告 option=$option")
        AdHelper.showInterstitial(this, placementId, EmptyUnitAction, EmptyUnitAction)
    }
}
