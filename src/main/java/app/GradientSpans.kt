package app

import android.graphics.Paint
import android.text.SpannableStringBuilder

/**
 * Object form of the applyGradient extension in SpanHelper.kt, for callers that name it as
 * GradientSpans.applyGradient(builder, ...).
 */
object GradientSpans {
    fun applyGradient(
        builder: SpannableStringBuilder,
        colors: IntArray,
        paint: Paint,
        start: Int = 0,
        end: Int = builder.length
    ): SpannableStringBuilder = builder.applyGradient(colors, paint, start, end)
}
