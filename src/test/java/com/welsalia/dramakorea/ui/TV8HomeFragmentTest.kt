/*
 * Checks the TV8 tab in MainActivity. Tapping a video shows the home-item interstitial and then
 * starts VideoPlayActivity with the video's title and URL. Raising showMoreBackAd shows the
 * more-back interstitial at once and clears the flag.
 */
package com.welsalia.dramakorea.ui

import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.ui.activity.MainActivity
import com.anythink.core.api.ATAdStandIn
import com.welsalia.dramakorea.model.PlayVideoData
import com.welsalia.dramakorea.ui.activity.VideoPlayActivity
import global.AppViewModelHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TV8HomeFragmentTest : AppTestBase() {
    private fun openTv8(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        clickText(activity.window.decorView, "TV8")
        // Clears ads shown while opening the tab, so only the tap's ad counts.
        ATAdStandIn.shown.clear()
        return activity
    }

    @Test
    fun tappedVideoOpensThePlayerAfterAnInterstitial() {
        val activity = openTv8()
        clickText(activity.window.decorView, "TV8 第2集")
        assertEquals(listOf("inter_ad_home_item"), ATAdStandIn.shown)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        // The player gets the item as a Serializable extra under playVideoData.
        assertEquals(PlayVideoData("TV8 第2集", "https://video.example.com/tv8/episode2.mp4"),
            intent.getSerializableExtra("playVideoData"))
    }

    @Test
    fun showMoreBackAdShowsAnInterstitialAndClearsItself() {
        openTv8()
        val flag = AppViewModelHolder.appViewModel.value.showMoreBackAd
        flag.value = true
        assertEquals(listOf("inter_ad_more_back"), ATAdStandIn.shown)
        // The flag is back to false, so one raise gives one ad.
        assertEquals(false, flag.value)
    }
}
