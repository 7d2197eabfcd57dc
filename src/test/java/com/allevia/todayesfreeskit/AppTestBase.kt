package com.allevia.todayesfreeskit

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Robolectric makes a new MyApplication for every test, and each starts Koin: stop it after each. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }
}
