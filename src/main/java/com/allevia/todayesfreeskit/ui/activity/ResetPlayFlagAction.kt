/*
 * Clears the app view model's unlocking flag; LeaveAdOnTrueAction hands it to showAdThen.
 */
package com.allevia.todayesfreeskit.ui.activity

import com.allevia.todayesfreeskit.app.MyApplication

/** Resets the app-wide unlocking flag. */
object ResetPlayFlagAction : () -> Unit {
    override fun invoke() {
        MyApplication.AppInstanceHolder.getInstance().getAppViewModel().isUnlocking.value = false
    }
}
