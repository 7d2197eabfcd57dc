package com.allevia.todayesfreeskit

import org.junit.Test

/**
 * The app's start command (README): starts the app under Robolectric and prints what the screen shows.
 * Not named *Test, so `mvn test` leaves it out; run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val activity = launchApp()
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
