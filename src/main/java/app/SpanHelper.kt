/*
 * Styles parts of a SpannableStringBuilder in place. colorText and boldText span only the first
 * case-insensitive match and do nothing when the text is missing. applyGradient measures a range
 * with a Paint to size a gradient span.
 */
package app

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun SpannableStringBuilder.colorText(color: Int, text: String) {
    val start = indexOf(text, ignoreCase = true)
    if (start < 0) {
        return
    }
    setSpan(ForegroundColorSpan(color), start, start + text.length, 18)
}

fun SpannableStringBuilder.boldText(text: String) {
    val start = indexOf(text, ignoreCase = true)
    if (start < 0) {
        return
    }
    setSpan(StyleSpan(1), start, start + text.length, 18)
}

// The span gets the pixel offset of the range and its measured width.
fun SpannableStringBuilder.applyGradient(
    colors: IntArray,
    paint: Paint,
    start: Int = 0,
    end: Int = length
): SpannableStringBuilder {
    // Measuring from 0 to start gives the width of the text before the range, so the default start
    // of 0 yields an offset of 0.
    val offset = paint.measureText(toString(), 0, start)
    val width = paint.measureText(toString(), start, end)
    setSpan(LinearGradientSpan(colors, offset, width), start, end, 17)
    return this
}
