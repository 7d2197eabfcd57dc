/*
 * A LiveData observer whose behaviour depends on kind: kinds 0 and 1 pass each new value to target
 * cast as a function, and any other kind treats target as an AuditTheaterFragment and reloads its
 * dramas when the value is true.
 */
package com.allevia.todayesfreeskit.ui.activity

import androidx.lifecycle.Observer
import callbacks.AllDramaCallback
import callbacks.DramaCallback
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.IntParser
import com.bytedance.sdk.djx.DJXSdk
import com.allevia.todayesfreeskit.ui.fragment.AuditTheaterFragment

class SwitchObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as (Any?) -> Unit
                fn(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as (Any?) -> Unit
                fn(value)
            }
            else -> {
                val fragment = target as AuditTheaterFragment
                val isVisible = value as Boolean
                // The value must be a Boolean; false does nothing.
                if (!isVisible) return
                val viewModel = fragment.viewModel
                // Full mode shows loading and requests all dramas with arguments 0, 100 and true;
                // other modes request only the view model's dramaIds, without a loading call.
                if (IntParser.isFullMode()) {
                    BaseViewModel.showLoading(viewModel)
                    DJXSdk.service()
                        .requestAllDrama(
                            0,
                            100,
                            true,
                            AllDramaCallback(viewModel)
                        )
                } else {
                    DJXSdk.service().requestDrama(viewModel.dramaIds, DramaCallback(viewModel))
                }
            }
        }
    }
}
