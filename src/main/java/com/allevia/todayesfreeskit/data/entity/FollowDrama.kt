package com.allevia.todayesfreeskit.data.entity

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

/** A favourite drama in the favourites list, with whether the user selected it. */
class FollowDrama(val data: DJXDrama) {
    private val select = MutableLiveData(false)

    fun isSelect(): MutableLiveData<Boolean> = select
}
