package o

import android.content.res.Resources

/** Converts dp to pixels with the display's density. */
object DisplayMetricsUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
