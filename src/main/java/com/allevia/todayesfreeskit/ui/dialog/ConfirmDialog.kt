/*
 * Builds an alert dialog around one padded TextView whose text the caller fills in.
 */
package com.allevia.todayesfreeskit.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView

/** Asks the user to confirm: [setMessage] writes the question, [answer] hears true or false. */
class ConfirmDialog(
    private val context: Context,
    private val setMessage: (TextView) -> Unit,
    private val answer: (Boolean) -> Unit
) {
    fun show() {
        val message = TextView(context)
        message.setPadding(64, 48, 64, 0)
        setMessage(message)
        // The cancel button answers false, and so does cancelling the dialog, so every way out
        // except confirming reports false.
        AlertDialog.Builder(context)
            .setView(message)
            .setPositiveButton("确定") { _, _ -> answer(true) }
            .setNegativeButton("取消") { _, _ -> answer(false) }
            .setOnCancelListener { answer(false) }
            .show()
    }
}
