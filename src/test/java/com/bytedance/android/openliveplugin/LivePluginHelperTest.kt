/*
 * Checks LivePluginHelper.initLive. Its result reaches the given ILiveInitCallback on the main
 * looper. The host's init extras hold stop_applog_on_background "1" only when the helper's flag
 * was set before init.
 */
package com.bytedance.android.openliveplugin

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.allevia.todayesfreeskit.AppTestBase
import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.android.live.base.api.ILiveInitCallback
import com.bytedance.android.live.plugin.LivePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LivePluginHelperTest : AppTestBase() {
    /**
     * Each callback answer is appended here, so the list shows both which answers came and how
     * many.
     */
    private val answers = ArrayList<String>()
    private val callback = object : ILiveInitCallback {
        override fun onLiveInitFinish() {
            answers.add("finish")
        }

        override fun onLiveInitFailed(msg: String) {
            answers.add("failed")
        }
    }

    private fun initLive() {
        LivePluginHelper.initLive(RuntimeEnvironment.getApplication(), "app-1",
            ILiveHostContextParam.Builder(), callback, false)
        // The answer comes through posted work, so the main looper must run before answers is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deferredInitReachesTheRegisteredCallback() {
        LivePluginHelper.setStopAppLogOnEnterBackground(false)
        initLive()
        assertEquals(listOf("finish"), answers)
        assertNull(LivePlugin.hostParam.hostInitExtra["stop_applog_on_background"])
    }

    @Test
    fun backgroundApplogExtraIsAddedOnlyWhenFlagIsSet() {
        LivePluginHelper.setStopAppLogOnEnterBackground(true)
        initLive()
        assertEquals("1", LivePlugin.hostParam.hostInitExtra["stop_applog_on_background"])
        // Turns the flag off again so later tests start without it.
        LivePluginHelper.setStopAppLogOnEnterBackground(false)
    }
}
