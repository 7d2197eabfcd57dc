package com.welsalia.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** A hand-written layout binding: the inflated root, and the owner its observed values follow. */
open class BaseBinding(val root: View) {
    var lifecycleOwner: LifecycleOwner? = null
        private set

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }

    companion object {
        /** Inflates [bindingClass] through its static inflate(LayoutInflater, ViewGroup?, Boolean). */
        @Suppress("UNCHECKED_CAST")
        fun <T : BaseBinding> inflate(bindingClass: Class<*>, inflater: LayoutInflater, container: ViewGroup?): T =
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false) as T
    }
}
