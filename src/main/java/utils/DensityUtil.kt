package utils

import android.content.Context
import android.util.TypedValue

object DensityUtil {
    fun sp2px(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}
