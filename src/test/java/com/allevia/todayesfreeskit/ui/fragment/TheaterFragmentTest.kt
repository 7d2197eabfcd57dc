/*
 * Checks TheaterFragment inside MainActivity. The 剧场 tab moves the view model, the ViewPager2 and
 * the DslTabLayout to index 1. The feed shows an interstitial on the third 下一部 unless
 * homeDrawInter is "0". AuditTheaterFragment lists dramas according to IntParser mode and opens a
 * tapped one in DramaDetailActivity. homeDrawInter is static and is put back to "3" after each
 * test.
 */
package com.allevia.todayesfreeskit.ui.fragment

import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.R
import com.allevia.todayesfreeskit.data.constant.AdConstants
import com.allevia.todayesfreeskit.ui.activity.DramaDetailActivity
import com.allevia.todayesfreeskit.ui.activity.MainActivity
import com.angcyo.tablayout.DslTabLayout
import com.anythink.core.api.ATAdStandIn
import com.welsalia.common.util.IntParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TheaterFragmentTest : AppTestBase() {
    private lateinit var activity: MainActivity
    /**
     * Reads the window of whichever activity openMain built last.
     */
    private val root get() = activity.window.decorView

    private fun openMain() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(300)
    }

    /**
     * single() fails unless exactly one such fragment is attached.
     */
    private fun theater() = activity.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()

    private fun auditTheater() = theater().childFragmentManager.fragments.filterIsInstance<AuditTheaterFragment>().single()

    private fun openedDramaId(): Long {
        // Checks that the next started activity is the detail page, then reads the drama it was
        // handed through the static field.
        assertEquals(DramaDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return DramaDetailActivity.drama!!.id
    }

    @After
    fun restoreInterval() {
        AdConstants.AdOption.homeDrawInter = "3"
    }

    @Test
    fun theaterTabSelectsTheListPageAndDrawsTheTabs() {
        openMain()
        clickText(root, "剧场")
        assertEquals(1, theater().viewModel.selectedTabIndex.value)
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.vp_theater).currentItem)
        val tab = activity.findViewById<DslTabLayout>(R.id.dsl_tab).getChildAt(1) as TextView
        // The selected tab's text is opaque white and bold.
        assertEquals(0xFFFFFFFF.toInt(), tab.currentTextColor)
        assertEquals(Typeface.DEFAULT_BOLD, tab.typeface)
    }

    @Test
    fun feedShowsInterstitialEveryThirdDramaAndEntersTappedDrama() {
        openMain()
        clickText(root, "下一部")
        clickText(root, "下一部")
        assertTrue(ATAdStandIn.shown.isEmpty())
        clickText(root, "下一部")
        // Only the third advance shows the interstitial.
        assertEquals(listOf("your_placement_id"), ATAdStandIn.shown)
        clickText(root, "甜蜜婚约")
        assertEquals(1004L, openedDramaId())
    }

    @Test
    fun feedIntervalZeroShowsNoInterstitial() {
        AdConstants.AdOption.homeDrawInter = "0"
        openMain()
        repeat(3) { clickText(root, "下一部") }
        assertTrue(ATAdStandIn.shown.isEmpty())
    }

    @Test
    fun theaterListShowsAllDramasInFullModeAndOpensTappedOne() {
        openMain()
        clickText(root, "剧场")
        val viewModel = auditTheater().viewModel
        // Full mode lists all five dramas, highest id first.
        assertEquals(listOf(1005L, 1004L, 1003L, 1002L, 1001L), viewModel.dramaList.value!!.map { it.id })
        assertEquals(false, viewModel.loading.value)
        clickText(root, "豪门千金归来")
        assertEquals(1002L, openedDramaId())
    }

    @Test
    fun outsideFullModeOnlyChosenDramasAndHiddenPageRequestsNothing() {
        IntParser.mode = IntParser.MODE_AUDIT
        openMain()
        clickText(root, "剧场")
        val viewModel = auditTheater().viewModel
        // Audit mode lists only 1001 and 1003.
        assertEquals(listOf(1001L, 1003L), viewModel.dramaList.value!!.map { it.id })
        viewModel.dramaList.value = emptyList()
        clickText(root, "推荐")
        // The emptied list stays empty after switching to 推荐, so the hidden page does not reload.
        assertEquals(emptyList<Any>(), viewModel.dramaList.value)
    }
}
