package com.welsalia.base.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** A hand-written layout binding: the inflated root, and the owner its observed values follow. */
open class BaseBinding(val root: View) {
    var lifecycleOwner: LifecycleOwner? = null
        private set

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }
}
