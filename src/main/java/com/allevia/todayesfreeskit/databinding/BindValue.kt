package com.allevia.todayesfreeskit.databinding

/** Hands the value to [callback] only when it is not null. */
fun <T> T.bindValue(callback: (T) -> Unit) {
    if (this != null) callback(this)
}
