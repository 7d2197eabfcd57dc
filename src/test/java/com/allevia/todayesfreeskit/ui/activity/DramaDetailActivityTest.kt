/*
 * Checks the ads and the locking around episode changes on DramaDetailActivity. The tests move the
 * drama widget to an episode index, then read which ad keys ATAdStandIn recorded, the toast and
 * the 第…集 label. Each test opens drama 1001 with 12 episodes. Index 3 brings an interstitial and
 * index 5 needs a rewarded ad to unlock. Closing that ad early, or restricted mode, keeps the
 * first episode shown.
 */
package com.allevia.todayesfreeskit.ui.activity

import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.app.MyApplication
import com.anythink.core.api.ATAdStandIn
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.common.util.IntParser
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.SimpleRewardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class DramaDetailActivityTest : AppTestBase() {
    /**
     * Placement keys expected in ATAdStandIn.shown for the interstitial and the rewarded ad.
     */
    private val inter = "YOUR_TOPON_INTER_PLACEMENT_ID"
    private val reward = "YOUR_TOPON_REWARD_PLACEMENT_ID"

    @Before
    fun chooseDrama() {
        DramaDetailActivity.drama = DJXDrama(1001, "大掌柜", 12, 5)
    }

    private fun open(): DramaDetailActivity =
        Robolectric.buildActivity(DramaDetailActivity::class.java).setup().get().also { idle(300) }

    private fun DramaDetailActivity.goTo(index: Int) {
        // Indexes are zero-based, so index 5 shows as 第6集.
        dramaWidget!!.setCurrentDramaIndex(index)
        idle(300)
    }

    /**
     * The episode label is the first shown text that starts with 第.
     */
    private fun DramaDetailActivity.episode() = texts(window.decorView).first { it.startsWith("第") }

    @Test
    fun interstitialEveryThirdEpisodeAndRewardedCloseUnlocks() {
        val activity = open()
        assertTrue(ATAdStandIn.shown.isEmpty())
        activity.goTo(3)
        assertEquals(listOf(inter), ATAdStandIn.shown)

        val unlocking = ArrayList<Boolean?>()
        MyApplication.AppInstanceHolder.getInstance().getAppViewModel().isUnlocking.observeForever { unlocking.add(it) }
        activity.goTo(5)
        // observeForever delivers the current false at once, then true while the rewarded ad runs
        // and false after it.
        assertEquals(listOf(false, true, false), unlocking)
        assertEquals(listOf(inter, reward), ATAdStandIn.shown)
        assertEquals("第6集 / 共12集", activity.episode())
        assertEquals("短剧解锁成功", ShadowToast.getTextOfLatestToast())
        activity.goTo(6)
        // Index 6 brings another rewarded ad followed by an interstitial.
        assertEquals(listOf(inter, reward, reward, inter), ATAdStandIn.shown)
    }

    @Test
    fun closeBeforeRewardLeavesEpisodeLocked() {
        val activity = open()
        ATAdStandIn.closeNextBeforeReward = true
        activity.goTo(5)
        assertEquals("短剧解锁失败", ShadowToast.getTextOfLatestToast())
        assertEquals("第1集 / 共12集", activity.episode())
    }

    @Test
    fun restrictedModeRefusesAndReturnsToEnteredEpisode() {
        val activity = open()
        activity.goTo(2)
        IntParser.mode = IntParser.MODE_RESTRICTED
        activity.goTo(5)
        assertEquals("暂无更多剧集", ShadowToast.getTextOfLatestToast())
        // Refused in restricted mode, the page shows episode 1 again and no ad at all is recorded.
        assertEquals("第1集 / 共12集", activity.episode())
        assertTrue(ATAdStandIn.shown.isEmpty())
    }

    @Test
    fun continuousUnlockSkipsTheNextConfirmation() {
        val activity = open()
        activity.continuousUnlock.value = true
        activity.goTo(5)
        activity.goTo(7)
        assertEquals(listOf(reward), ATAdStandIn.shown)
        assertEquals("第6集 / 共12集", activity.episode())
    }

    @Test
    fun failedLoadRunsOnFailAndNoDramaCloses() {
        var failed = false
        ATAdStandIn.failNextLoad = true
        // With the next load set to fail, the onFail lambda runs.
        RewardAdHelper.show(open(), reward, 1000L, { failed = true }, SimpleRewardListener())
        assertTrue(failed)

        DramaDetailActivity.drama = null
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java).setup().get()
        // With no drama set, the page finishes during setup.
        assertTrue(activity.isFinishing)
    }
}
