package app

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil
import o.fontHeight

/**
 * A span which allows you to change font ascent and descent independent of one another.
 */
class AdjustableLineHeightSpan(
    private val lineHeight: Float,
    private val startIndex: Int,
    private val endIndex: Int,
    private val useAscent: Boolean,
    private val useDescent: Boolean,
    private val topRatio: Float
) : LineHeightSpan {

    private var extraAscent: Int = 0
    private var extraDescent: Int = 0

    // Int.MIN_VALUE marks metrics that have not been computed yet
    private var adjustedAscent: Int = Int.MIN_VALUE
    private var overflow: Int = Int.MIN_VALUE
    private var adjustedDescent: Int = Int.MIN_VALUE
    private var descentOut: Int = Int.MIN_VALUE

    init {
        // -1 means the bias comes from the font's own ascent share of its height.
        check(topRatio in 0f..1f || topRatio == -1f) { "topRatio should be in [0..1] range or -1" }
    }

    fun descentEnabled() = useDescent
    fun extraAscentValue() = extraAscent
    fun extraDescentValue() = extraDescent

    /** Override for base class */
    override fun chooseHeight(
        sequence: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fmi: Paint.FontMetricsInt
    ) {

        // Nothing to adjust without a positive font height
        val origHeight = fontHeight(fmi)
        if (origHeight <= 0) {
            return
        }

        val startsHere = start == startIndex
        val endsHere = end == endIndex

        // The span covers the whole text and keeps both original metrics, so nothing changes.
        if (startsHere && endsHere && useAscent && useDescent) {
            return
        }

        // Metrics are computed once from the first font metrics seen and reused for every later
        // line.
        if (adjustedAscent == Int.MIN_VALUE) {
            computeMetrics(fmi)
        }
        fmi.ascent = if (startsHere) { adjustedAscent } else { overflow }
        fmi.descent = if (endsHere) { descentOut } else { adjustedDescent }
    }

    private fun computeMetrics(fmi: Paint.FontMetricsInt) {
        // Get ceiling font height
        val textHeight = fontHeight(fmi)
        val ceiling = ceil(lineHeight).toInt()
        val half = ceiling - textHeight
        val bias = if (topRatio == -1f) { abs(fmi.ascent.toFloat()) / fontHeight(fmi).toFloat() } else { topRatio }
        // Example: lineHeight 30, font height 20, ascent -16, topRatio -1: bias 0.8, half 10,
        // value ceil(10 * 0.2) = 2.
        val value = (if (half <= 0) ceil((half.toFloat() * bias)) else ceil((half.toFloat() * (1f - bias)))).toInt()

        adjustedDescent = fmi.descent + value
        // Keeps the span from overflow to adjustedDescent exactly ceiling tall, e.g. 6 - 30 = -24.
        overflow = adjustedDescent - ceiling
        adjustedAscent = if (useAscent) { fmi.ascent } else { overflow }
        descentOut = if (useDescent) { fmi.descent } else { adjustedDescent }

        // Positive when the ascent was raised above the font's own value.
        extraAscent = fmi.ascent - adjustedAscent
        extraDescent = descentOut - fmi.descent
    }

    /**
     * Returns a fresh span, so the cached metrics are recomputed for the new range.
     */
    fun withRange(start: Int, end: Int, useAscent: Boolean): AdjustableLineHeightSpan {
        return AdjustableLineHeightSpan(lineHeight, start, end, useAscent, useDescent, topRatio)
    }
}
