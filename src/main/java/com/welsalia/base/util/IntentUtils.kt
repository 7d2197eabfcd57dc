/*
 * Gathers flags and serializable extras in a Builder, then starts the target activity with them
 * and optional launch options.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/** Builds and sends an activity intent. */
object IntentUtils {
    fun with(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        var flags = 0
        private val extras = Bundle()

        fun put(key: String, value: Serializable) {
            extras.putSerializable(key, value)
        }

        fun startActivity(target: Class<*>, options: Bundle?) {
            val intent = Intent(context, target).addFlags(flags).putExtras(extras)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an activity, such as the application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, options)
        }
    }
}
