package com.allevia.todayesfreeskit

import android.app.Activity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /**
     * Starts the app as Android does: the manifest's launcher activity, then each activity it hands over
     * to while the main looper runs for [seconds]. Returns the activity on screen at the end.
     */
    protected fun launchApp(seconds: Int = 10): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(seconds * 10) {
            idle(100)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
        return activity
    }

    /** Taps the shown view under [root] whose text is [text]. */
    protected fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        idle(300)
    }

    /** The texts of the shown text views (buttons included) under [view], in layout order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
