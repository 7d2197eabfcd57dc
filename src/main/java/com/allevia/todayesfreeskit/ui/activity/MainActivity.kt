/*
 * Builds the main screen from a fixed list of tab titles with fragment constructors. The pager
 * gets one page and the tab bar one title for each entry, so the two always have the same length.
 * Tab selection goes to a listener that holds this activity, and the app-wide unlocking flag is
 * observed for the leave ad. showAdThen wraps an interstitial so that adState records whether the
 * ad closed or failed.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.AdHelper
import com.allevia.todayesfreeskit.app.MyApplication
import com.allevia.todayesfreeskit.data.constant.AdConstants
import com.allevia.todayesfreeskit.databinding.ActivityMainBinding
import com.allevia.todayesfreeskit.ui.fragment.LittleVideoFragment
import com.allevia.todayesfreeskit.ui.fragment.TheaterFragment
import com.welsalia.dramakorea.ui.fragment.TV8HomeFragment

/** The main screen: a bottom tab bar over the pages. */
class MainActivity : FragmentActivity() {
    /**
     * Order matters: entry i gives both tab i's title and pager page i.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "短剧" to ::TheaterFragment,
        "小视频" to ::LittleVideoFragment,
        "TV8" to ::TV8HomeFragment,
    )
    val mainBinding = lazy { ActivityMainBinding.inflate(layoutInflater) }
    /** Whether each tab has shown its first-visit ad. */
    val tabAdShown = lazy { MutableList(pages.size) { false } }
    val tabAdKey = AdConstants.AdOption.interAdTab
    /** 0 when the last ad of [showAdThen] closed normally, non-zero when it failed. */
    var adState = 0

    fun getBinding() = mainBinding.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        setContentView(binding.root)
        // Swiping is turned off, so pages change only through the tab bar.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position].second()
        }
        binding.ctlTab.setTabs(pages.map { it.first })
        binding.ctlTab.setOnTabSelectListener(TabSelectListener(this))
        MyApplication.AppInstanceHolder.getInstance().getAppViewModel().isUnlocking
            .observe(this, SwitchObserver(LeaveAdOnTrueAction(this), 0))
    }

    /** Shows the interstitial [key], records [adState], then runs [action]. */
    fun showAdThen(key: String, action: () -> Unit) {
        // Set to 1 before loading. The close callback resets it to 0, so it stays 1 when the load
        // fails and only the failure action runs.
        adState = 1
        AdHelper.showInterstitial(this, key, InvokeSuccessAction(action)) {
            adState = 0
            action()
        }
    }
}
