package com.allevia.todayesfreeskit.ui.activity

import android.widget.TextView

/** Sets the confirm message for deleting the selected favorites. */
object TextViewTextSetter : (TextView) -> Unit {
    /**
     * Stateless singleton, so one instance can serve every dialog needing this prompt.
     */
    override fun invoke(tv: TextView) {
        tv.text = "是否删除选中收藏"
    }
}
