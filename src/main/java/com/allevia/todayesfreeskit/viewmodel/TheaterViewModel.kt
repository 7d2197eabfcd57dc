package com.allevia.todayesfreeskit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TheaterViewModel : ViewModel() {
    /** The theater page's tab: 0 recommended, 1 theater. */
    val selectedTabIndex = MutableLiveData(0)
}
