/*
 * Gives a font's line height in pixels, descent minus ascent.
 */
package o

import android.graphics.Paint

fun fontHeight(fmi: Paint.FontMetricsInt): Int {
   // Ascent is negative, so ascent -20 and descent 5 give 25.
   val height = fmi.descent - fmi.ascent
   return height
}
