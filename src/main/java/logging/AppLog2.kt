package logging

import android.util.Log

/** The app's one debug logger. */
object AppLog2 {
    fun d(msg: String) {
        Log.d("AppLog2", msg)
    }
}
