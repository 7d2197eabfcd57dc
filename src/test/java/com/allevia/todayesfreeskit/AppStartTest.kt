/*
 * Checks what starting the app leaves behind: TTAdSdk's device parameters follow the privacy
 * settings (mcod "0", no location, no android_id), DJXSdk has started, and the app view model's
 * unlocking and VIP flags start out false.
 */
package com.allevia.todayesfreeskit

import com.allevia.todayesfreeskit.app.MyApplication
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTestBase() {
    @Test
    fun startsPangleWithThePrivacyControllerAndDjx() {
        val params = TTAdSdk.getDeviceParams()
        assertEquals("0", params["mcod"])
        assertEquals(false, params["location"])
        assertFalse(params.containsKey("android_id"))
        assertTrue(DJXSdk.isStartSuccess())
        val appViewModel = MyApplication.AppInstanceHolder.getInstance().getAppViewModel()
        assertEquals(false, appViewModel.isUnlocking.value)
        assertEquals(false, appViewModel.isVip.value)
    }
}
