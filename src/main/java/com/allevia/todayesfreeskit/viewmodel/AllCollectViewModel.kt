/*
 * Holds the favourites list and the application context that its callbacks use for toasts.
 */
package com.allevia.todayesfreeskit.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.allevia.todayesfreeskit.data.entity.FollowDrama
import com.welsalia.base.arch.BaseViewModel

class AllCollectViewModel(val appContext: Context) : BaseViewModel() {
    val collectList = MutableLiveData<List<FollowDrama>>()
}
