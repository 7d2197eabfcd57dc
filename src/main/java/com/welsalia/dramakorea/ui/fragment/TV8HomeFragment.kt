/*
 * Shows a list of videos from Tv8HomeViewModel in a RecyclerView and opens the player when an item
 * is tapped, with an interstitial ad shown first. The view model's videoList feeds the adapter,
 * and tap positions are looked up in that same list. The binding receives the view model and this
 * fragment as its click listener. A shared app-level flag triggers a second interstitial.
 */
package com.welsalia.dramakorea.ui.fragment

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.dramakorea.databinding.FragmentTv8HomeBinding
import com.welsalia.dramakorea.ui.activity.VideoPlayActivity
import com.welsalia.dramakorea.ui.adapter.HomeVideoAdapter
import com.welsalia.dramakorea.ui.base.BaseFragment
import com.welsalia.dramakorea.util.AdapterBinder
import com.welsalia.dramakorea.viewmodel.Tv8HomeViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import global.AppViewModelHolder
import ads.AdHelper

class TV8HomeFragment : BaseFragment() {

    private val viewModel: Tv8HomeViewModel by viewModel()

    /**
     * Lazy, so initView, initListeners and initObservers all use one adapter instance.
     */
    private val adapter by lazy {
        HomeVideoAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView() {
        (requireBinding() as FragmentTv8HomeBinding).apply {
            rvList.adapter = adapter
        }

    }

    override fun initListeners() {
        // A null list ignores the tap; the position must be inside the observed list.
        AdapterBinder.setOnItemClick(adapter) { position ->
            (requireViewModel() as Tv8HomeViewModel).videoList.value?.get(position)?.let { bean ->
                AdHelper.showInterstitial(this, "inter_ad_home_item") {
                    // The player opens only when AdHelper runs this callback.
                    VideoPlayActivity.Launcher.start(requireContext(), bean)
                }
            }
        }
    }


    override fun initBinding() {
        (requireBinding() as FragmentTv8HomeBinding).viewModel = requireViewModel() as Tv8HomeViewModel
        (requireBinding() as FragmentTv8HomeBinding).onClickListener = this

    }

    override fun initObservers() {
        (requireViewModel() as Tv8HomeViewModel).videoList.observe(this) { list ->
            AdapterBinder.submitData(adapter, list)
        }
        // While the shared flag is set, show the interstitial and clear the flag afterwards
        AppViewModelHolder.appViewModel.value.showMoreBackAd.observe(this) {
            // Resetting the flag fires this observer again with false, which is ignored here.
            if (it) {
                AdHelper.showInterstitial(this, "inter_ad_more_back") {
                    AppViewModelHolder.appViewModel.value.showMoreBackAd.value = false
                }
            }
        }
    }
}
