/*
 * Measures the tight pixel bounds of a character range while allowing for spans that change text
 * metrics. When such spans are present, the range is split at each span transition. Each run is
 * measured with a copy of the paint adjusted by that run's spans, and the run rectangles are
 * joined side by side. Otherwise the range is measured once with the given paint.
 */
package app

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.max
import kotlin.math.min

fun getTextBoundsWithSpans(
    paint: TextPaint,
    text: CharSequence,
    start: Int,
    end: Int): Rect {
    // This is the fast path: without metric-affecting spans in the range, a single measurement
    // with the original paint suffices.
    if (text is Spanned && text.hasSpanInRange(MetricAffectingSpan::class.java, start, end)) {
        val final = Rect()
        val scratch = Rect()
        val workingPaint = TextPaint()

        var spanStartIndex = start
        while (spanStartIndex < end) {
            val spanEndIndex = text.nextSpanTransition(spanStartIndex, end, MetricAffectingSpan::class.java)
            val spans = text.getSpans(spanStartIndex, spanEndIndex, MetricAffectingSpan::class.java)

            // The working paint is reset from the original before each run, so one run's span
            // adjustments do not carry into the next.
            workingPaint.set(paint)
            // Zero-length spans are skipped.
            spans.filter { text.getSpanStart(it) != text.getSpanEnd(it) }
                .forEach { it.updateMeasureState(workingPaint) }

            measureRange(
                paint = workingPaint,
                text = text,
                start = spanStartIndex,
                end = spanEndIndex,
                outRect = scratch
            )

            // merge scratch into final
            mergeRect(final, scratch)
            // nextSpanTransition returns a position past spanStartIndex and at most end, so the
            // loop always advances and stops at end.
            spanStartIndex = spanEndIndex
        }
        return final
    }
    return paint.getTextBounds(text, start, end)
}

/**
 * Widths are summed, so runs 10 and 15 pixels wide give right = 25. final starts at zero, so the
 * vertical extent always includes the baseline.
 */
private fun mergeRect(final: Rect, scratch: Rect) {
    final.right += scratch.width()

    final.top = min(final.top, scratch.top)
    final.bottom = max(final.bottom, scratch.bottom)
}

fun Paint.getTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    val rect = Rect()
    measureRange(this, text, start, end, rect)
    return rect
}

private fun measureRange(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    outRect: Rect) {
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(text, start, end, outRect)
    } else {
        // Before API 29, getTextBounds has no CharSequence overload, so the text is flattened to a
        // String with the same indices.
        paint.getTextBounds(text.toString(), start, end, outRect)
    }
}
