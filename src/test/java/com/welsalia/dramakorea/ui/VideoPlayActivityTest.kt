/*
 * Checks VideoPlayActivity, with ShadowMediaPlayer giving the test URL a 60 s video that prepares
 * in 100 ms. A non-VIP user sees the rewarded ad before playback, and a VIP user plays at once.
 * Closing the ad before its reward, missing data or a missing URL finishes the page. Back first
 * leaves full screen. Playback follows the page's pause and resume, even when preparation ends
 * while the page is paused. ObserverWrapper is checked on its own for how its kind treats null.
 */
package com.welsalia.dramakorea.ui

import android.content.Intent
import android.view.View
import com.allevia.todayesfreeskit.AppTestBase
import com.anythink.core.api.ATAdStandIn
import com.welsalia.dramakorea.model.PlayVideoData
import com.welsalia.dramakorea.ui.activity.ObserverWrapper
import com.welsalia.dramakorea.ui.activity.VideoPlayActivity
import global.AppViewModelHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

class VideoPlayActivityTest : AppTestBase() {
    private val url = "https://video.example.com/tv8/episode1.mp4"

    /** Starts the page on [data]; the video then prepares within 100 ms. */
    private fun start(data: PlayVideoData?): ActivityController<VideoPlayActivity> {
        // MediaInfo takes the duration and the preparation delay, both in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 100))
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java)
        // Without data no extra is put, which gives the missing-data case.
        if (data != null) intent.putExtra("playVideoData", data)
        return Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup()
    }

    /**
     * 500 ms is well past the 100 ms preparation, so playback has had time to begin.
     */
    private fun play(data: PlayVideoData?) = start(data).get().also { idle(500) }

    private fun VideoPlayActivity.screen() = texts(window.decorView)

    @Test
    fun nonVipWatchesTheRewardedVideoThenPlays() {
        val activity = play(PlayVideoData("TV8 第1集", url))
        assertEquals(listOf("YOUR_TOPON_PLACEMENT_ID"), ATAdStandIn.shown)
        // Playback has started once the rewarded ad was shown.
        assertTrue(activity.mDataBinding.videoPlayer.isPlaying())
        assertTrue(activity.screen().containsAll(listOf("TV8 第1集", "暂停")))
    }

    @Test
    fun vipPlaysWithoutAdAndNotRewardedFinishes() {
        AppViewModelHolder.appViewModel.value.isVip.value = true
        val vip = play(PlayVideoData("TV8 第1集", url))
        assertTrue(ATAdStandIn.shown.isEmpty())
        assertTrue(vip.mDataBinding.videoPlayer.isPlaying())

        AppViewModelHolder.appViewModel.value.isVip.value = false
        ATAdStandIn.closeNextBeforeReward = true
        val notRewarded = play(PlayVideoData("TV8 第1集", url))
        // Closing before the reward finishes the page without playing.
        assertTrue(notRewarded.isFinishing)
        assertFalse(notRewarded.mDataBinding.videoPlayer.isPlaying())
    }

    @Test
    fun missingDataOrEmptyUrlFinishesWithToast() {
        // Missing data and an empty URL each finish the page with their own toast.
        assertTrue(play(null).isFinishing)
        assertEquals("未获取到视频数据", ShadowToast.getTextOfLatestToast())
        assertTrue(play(PlayVideoData("TV8 第1集", "")).isFinishing)
        assertEquals("未获取到播放地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backLeavesFullScreenFirstAndPausePausesTheVideo() {
        val controller = start(PlayVideoData("TV8 第1集", url))
        val activity = controller.get()
        idle(500)
        val player = activity.mDataBinding.videoPlayer
        controller.pause()
        assertFalse(player.isPlaying())
        controller.resume()
        assertTrue(player.isPlaying())

        val back = activity.findViewById<View>(com.android.iplayer.widget.R.id.controller_title_back)
        // The title back button is hidden until the player changes orientation.
        assertEquals(View.GONE, back.visibility)
        // Orientation 1 makes the back button visible.
        player.controller!!.onOrientation(1)
        assertEquals(View.VISIBLE, back.visibility)
        // The first back only returns screenMode to 0 and hides the button; the second back
        // finishes the page.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(0, player.controller!!.screenMode)
        assertEquals(View.GONE, back.visibility)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoPreparedWhileThePageIsPausedStartsOnlyOnResume() {
        val controller = start(PlayVideoData("TV8 第1集", url))
        val player = controller.get().mDataBinding.videoPlayer
        controller.pause()
        idle(500)
        // Preparation finished during the pause, yet the video waits for resume.
        assertFalse(player.isPlaying())
        controller.resume()
        assertTrue(player.isPlaying())
    }

    @Test
    fun observerWrapperKindZeroPassesNullOthersDropIt() {
        val passed = ArrayList<String?>()
        // Kind 0 forwards null, while kind 1 drops null but forwards a value.
        ObserverWrapper<String?>(0) { passed.add(it) }.onChanged(null)
        ObserverWrapper<String?>(1) { passed.add(it) }.onChanged(null)
        ObserverWrapper<String?>(1) { passed.add(it) }.onChanged("a")
        assertEquals(listOf(null, "a"), passed)
    }
}
