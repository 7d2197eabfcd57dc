/*
 * Adapts a callback to an Observer: kind 0 passes each new value straight to it, and any other
 * kind calls value.bindValue(callback).
 */
package com.welsalia.dramakorea.ui.activity

import androidx.lifecycle.Observer
import com.allevia.todayesfreeskit.databinding.bindValue

class ObserverWrapper<T>(
    val kind: Int,
    val callback: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            0x00 -> callback(value)
            else -> value.bindValue(callback)
        }
    }

}
