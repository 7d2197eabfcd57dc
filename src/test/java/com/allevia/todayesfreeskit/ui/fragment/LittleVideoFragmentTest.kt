/*
 * Checks the small-video feed reached through the launched app, where 下一个 advances the videos.
 * With the default interval an interstitial appears on every fourth video, and with interval 0
 * none appears. After leaving and returning to the tab, the feed's listener callbacks, logged
 * under tag AppLog2, come in a fixed order. videoDrawInterNumber is static, so it is put back to 4
 * after each test.
 */
package com.allevia.todayesfreeskit.ui.fragment

import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.data.constant.AdConstants
import com.anythink.core.api.ATAdStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class LittleVideoFragmentTest : AppTestBase() {
    /** Starts the app, which starts the small-video SDK, and opens the small-video tab. */
    private fun openSmallVideos() = launchApp().window.decorView.also {
        clickText(it, "小视频")
        // Clears ads shown while starting the app and switching tabs, so only feed ads count.
        ATAdStandIn.shown.clear()
    }

    private fun feedEvents() = ShadowLog.getLogsForTag("AppLog2").map { it.msg }.filter { it.startsWith("IDPDrawListener") }

    @After
    fun restoreInterval() {
        AdConstants.AdOption.videoDrawInterNumber = 4
    }

    @Test
    fun feedShowsInterstitialEveryFourthVideo() {
        val root = openSmallVideos()
        assertTrue(texts(root).contains("街头美食探店"))
        repeat(3) { clickText(root, "下一个") }
        assertTrue(ATAdStandIn.shown.isEmpty())
        clickText(root, "下一个")
        assertEquals(listOf("inter_ad_video_draw"), ATAdStandIn.shown)
    }

    @Test
    fun intervalZeroShowsNothingAndVisibleHintIsResetOncePerReturn() {
        AdConstants.AdOption.videoDrawInterNumber = 0
        val root = openSmallVideos()
        repeat(4) { clickText(root, "下一个") }
        assertTrue(ATAdStandIn.shown.isEmpty())

        clickText(root, "短剧")
        clickText(root, "小视频")
        // Clears the log so only events after the return are compared.
        ShadowLog.clear()
        clickText(root, "下一个")
        clickText(root, "上一个")
        val play = "IDPDrawListener onDPVideoPlay"
        // After the return, moving next and back logs play, pause, continue and play, in that
        // order.
        assertEquals(listOf(play, "IDPDrawListener onDPVideoPause", "IDPDrawListener onDPVideoContinue", play), feedEvents())
    }
}
