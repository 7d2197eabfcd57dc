/*
 * Checks MainActivity. Launching from the launcher ends on it. Each bottom tab's first-visit ad is
 * shown once, and a failed load is retried on a later visit. The leave ad shows on return only
 * while isUnlocking is set, and it then clears that flag.
 */
package com.allevia.todayesfreeskit.ui.activity

import android.graphics.drawable.ColorDrawable
import com.allevia.todayesfreeskit.AppTestBase
import com.allevia.todayesfreeskit.app.MyApplication
import com.anythink.core.api.ATAdStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTestBase() {
    /**
     * Read afresh on each use, since every test gets a new application and view model.
     */
    private val unlocking get() = MyApplication.AppInstanceHolder.getInstance().getAppViewModel().isUnlocking

    @Test
    fun startedAppHandsOverFromSplashToMain() {
        assertTrue(launchApp() is MainActivity)
    }

    @Test
    fun firstVisitOfTabShowsAdOnceAndFailedAdIsRetried() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        ATAdStandIn.failNextLoad = true
        clickText(root, "小视频")
        assertEquals(1, activity.getBinding().vpMain.currentItem)
        assertTrue(activity.adState != 0)
        // The failed load marks no tab as shown.
        assertEquals(listOf(false, false, false), activity.tabAdShown.value)

        clickText(root, "短剧")
        clickText(root, "小视频")
        assertEquals(0, activity.adState)
        // After the retry the first two tabs are marked shown, and the third is still untouched.
        assertEquals(listOf(true, true, false), activity.tabAdShown.value)
        clickText(root, "短剧")
        clickText(root, "小视频")
        // Across all these visits, exactly two ads were shown under tabAdKey.
        assertEquals(listOf(activity.tabAdKey, activity.tabAdKey), ATAdStandIn.shown)
        assertEquals(-16777216, (activity.getBinding().ctlTab.background as ColorDrawable).color)
    }

    @Test
    fun leaveAdShowsOnlyWhenUnlockingAndClearsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ATAdStandIn.shown.isEmpty())
        controller.pause().stop()
        unlocking.value = true
        controller.start().resume()
        assertEquals(listOf("inter_ad_leave"), ATAdStandIn.shown)
        // Showing the leave ad also resets isUnlocking.
        assertEquals(false, unlocking.value)
    }
}
