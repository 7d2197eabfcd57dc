package com.allevia.todayesfreeskit.ui.activity

/** Action that does nothing. */
object EmptyUnitAction : () -> Unit {
    /**
     * No-op callback for places that require an action but need none.
     */
    override fun invoke() {
    }
}
