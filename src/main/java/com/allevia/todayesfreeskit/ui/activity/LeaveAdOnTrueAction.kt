package com.allevia.todayesfreeskit.ui.activity

import com.allevia.todayesfreeskit.data.constant.AdConstants

/** Shows the leave interstitial ad when the observed flag becomes true. */
class LeaveAdOnTrueAction(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isUnlocking: Boolean) {
        // A false value does nothing; ResetPlayFlagAction is handed over to clear isUnlocking.
        if (isUnlocking) {
            activity.showAdThen(AdConstants.AdOption.interAdLeave, ResetPlayFlagAction)
        }
    }
}
