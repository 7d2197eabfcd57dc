package com.allevia.todayesfreeskit.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** App-wide state shared by every screen; MyApplication creates the one instance. */
class AppViewModel : ViewModel() {
    /** True while a drama episode's unlock flow runs, until its ad starts. */
    val isUnlocking = MutableLiveData(false)
    val isVip = MutableLiveData(false)
    /** Set when the user comes back from a "more" page; the TV8 home shows an interstitial for it. */
    val showMoreBackAd = MutableLiveData(false)
}
