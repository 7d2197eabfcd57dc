/*
 * Holds the watch history and the application context that its callbacks use for toasts.
 */
package com.allevia.todayesfreeskit.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.base.arch.BaseViewModel

class HistoryViewModel(val appContext: Context) : BaseViewModel() {
    val historyList = MutableLiveData<List<DJXDrama>>()
}
