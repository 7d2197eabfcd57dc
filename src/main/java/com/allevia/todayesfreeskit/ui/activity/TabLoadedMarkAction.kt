package com.allevia.todayesfreeskit.ui.activity

/** Marks the tab at the given position as having shown its ad. */
class TabLoadedMarkAction(
    private val activity: MainActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // When adState is not 0 the tab stays unmarked, so its ad is tried again on the next
        // selection.
        if (activity.adState == 0) {
            activity.tabAdShown.value[position] = true
        }
    }
}
