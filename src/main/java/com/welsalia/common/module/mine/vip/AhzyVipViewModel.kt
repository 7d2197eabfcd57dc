package com.welsalia.common.module.mine.vip

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The VIP page's goods and the selected one. */
open class AhzyVipViewModel : BaseViewModel() {
    var goods: List<VipGood>? = null
    val selectedGood = MutableLiveData<VipGood>()
}
