/*
 * Holds the fixed drama ids, the loaded drama list and the application context that the list
 * callbacks use for toasts.
 */
package com.allevia.todayesfreeskit.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.base.arch.BaseViewModel

class AuditTheaterViewModel(val appContext: Context) : BaseViewModel() {
    /** The dramas listed outside full mode. */
    val dramaIds = listOf(1001L, 1003L)
    val dramaList = MutableLiveData<List<DJXDrama>>()
}
