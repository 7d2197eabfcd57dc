package com.welsalia.base.arch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A view model that runs coroutines in its own scope and has a loading flag its screen shows. */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData(false)

    /** Launches [block] in this view model's scope, on the main thread. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    companion object {
        fun showLoading(vm: BaseViewModel) {
            vm.loading.value = true
        }
    }
}
