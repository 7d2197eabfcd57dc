/*
 * Turns dp and sp values into pixels with the context's display metrics.
 */
package utils

import android.content.Context
import android.util.TypedValue

object DensityUtil {
    /**
     * DIP units are multiplied by density and then truncated: at density 1.5, 3 dp is 4.5 and
     * returns 4.
     */
    fun dp2px(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    fun sp2px(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}
