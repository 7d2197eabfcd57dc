package com.allevia.todayesfreeskit.ui.activity

/** Runs the given success action. */
class InvokeSuccessAction(private val successAction: () -> Unit) : () -> Unit {
    /**
     * Adds no condition; any exception from successAction passes straight through.
     */
    override fun invoke() {
        successAction()
    }
}
