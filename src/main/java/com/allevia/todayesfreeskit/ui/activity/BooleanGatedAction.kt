package com.allevia.todayesfreeskit.ui.activity

/** Runs the success action only when the result is true. */
class BooleanGatedAction(private val successAction: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false result drops the action; nothing here retries it.
        if (value) successAction()
    }
}
