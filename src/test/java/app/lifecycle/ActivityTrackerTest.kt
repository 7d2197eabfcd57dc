/*
 * Checks the page events ActivityTracker writes to AppLog as activities resume, pause and stop.
 * Resume logs a start event and pause logs an end event with the visible time. A page resumed
 * again gets a revisit count. The previous page's name goes into the next start event until no
 * activity remains started. Each test first clears the logged events and the tracker's static
 * fields, so no earlier test leaks into it.
 */
package app.lifecycle

import android.app.Activity
import com.allevia.todayesfreeskit.AppTestBase
import com.apm.applog.AppLog
import event.PageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class ActivityTrackerTest : AppTestBase() {
    /**
     * Casts every logged event, so any event that is not a PageEvent fails the test.
     */
    private val events get() = AppLog.getEvents().map { it as PageEvent }

    @Before
    fun reset() {
        AppLog.getEvents().clear()
        ActivityTracker.lastPageName = null
        ActivityTracker.activityStartCount = 0
        ActivityTracker.currentPage = null
    }

    @Test
    fun resumeSendsStartEventAndPauseSendsEndEvent() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause()
        val (start, end) = events
        assertEquals(Activity::class.java.name, start.name)
        // A first page's start event has duration -1 and an empty previous page.
        assertEquals(-1L, start.duration)
        assertEquals("", start.lastPage)
        assertEquals(Activity::class.java.name, end.name)
        assertTrue(end.duration >= 0)
        assertEquals(0, end.revisit)
    }

    @Test
    fun secondResumeIsRevisitAndNonPositiveSpanIsReportedAs1000() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().resume()
        assertEquals(1, ActivityTracker.currentPage.revisit)
        // Moving the page's start time a minute ahead makes the measured span negative, and the
        // end event then reports 1000.
        ActivityTracker.currentPage.timestamp = System.currentTimeMillis() + 60_000
        controller.pause()
        assertEquals(1000L, events.last().duration)
    }

    @Test
    fun lastPageNamesThePreviousPageUntilNoActivityIsStarted() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        first.pause()
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        // Events 0 and 1 are the first page's start and end, so index 2 is the second page's
        // start, which names the first page.
        assertEquals(Activity::class.java.name, events[2].lastPage)
        first.stop()
        // Once the first activity stops no activity is started, so this new page's start event has
        // an empty previous page.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("", events.last().lastPage)
    }
}
