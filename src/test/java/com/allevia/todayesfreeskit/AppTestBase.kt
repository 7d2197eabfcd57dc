package com.allevia.todayesfreeskit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.core.api.ATAdStandIn
import com.welsalia.common.util.IntParser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric makes a new MyApplication for every test, and each starts Koin: stop it after each.
 * The ad stand-in and the app mode are static, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @Before
    fun resetAdsAndMode() {
        ATAdStandIn.shown.clear()
        ATAdStandIn.failNextLoad = false
        ATAdStandIn.closeNextBeforeReward = false
        IntParser.mode = IntParser.MODE_FULL
    }

    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }

    /** Lets the main looper run what is due within [millis]. */
    protected fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The texts of the shown text views (buttons included) under [view], in layout order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
