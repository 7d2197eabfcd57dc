package com.allevia.todayesfreeskit.ui.activity

import android.widget.TextView

/** Sets the confirm message for clearing the history. */
object TextViewSetterTwo : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = "是否确认清空记录"
    }
}
