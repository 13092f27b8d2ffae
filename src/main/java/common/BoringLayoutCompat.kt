/*
 * Picks between two BoringLayout helper sets by runtime SDK level, taking the BoringLayoutApi33
 * path on SDK 33 and up and BoringLayoutLegacy below. The result of metrics is meant to be fed
 * into layout as boringMetrics, and isEllipsizeReady inspects a layout that has already been
 * built.
 */
package common

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Uses the SDK 33 BoringLayout calls when available and falls back to the older ones otherwise.
 */
object BoringLayoutCompat {

    fun metrics(text: CharSequence, paint: TextPaint, textDirectionHeuristic: TextDirectionHeuristic): BoringLayout.Metrics? =
        if (Build.VERSION.SDK_INT >= 33) {
            BoringLayoutApi33.isBoring(text, paint, textDirectionHeuristic)
        } else BoringLayoutLegacy.isBoring(text, paint, textDirectionHeuristic)

    /**
     * Both require checks throw IllegalArgumentException before any layout work when metrics or
     * ellipsisWidth is negative. The values 1f and 0f are fixed arguments on both paths, and
     * fallbackLineSpacing reaches only the SDK 33 call.
     */
    fun layout(charSequence: CharSequence, textPaint: TextPaint, metrics: Int, boringMetrics: BoringLayout.Metrics, alignment: Layout.Alignment, ellipsize: Boolean, fallbackLineSpacing: Boolean, textUtils: TextUtils.TruncateAt?, ellipsisWidth: Int): BoringLayout? {

        val width = boringMetrics
        val layoutAlignment = alignment
        val ellipsizeFlag = ellipsize
        val ellipsizedWidth = ellipsisWidth
        require(metrics >= 0)
        require(ellipsizedWidth >= 0)
        return if (Build.VERSION.SDK_INT >= 33) {
            BoringLayoutApi33.create(charSequence, textPaint, metrics, layoutAlignment, 1f, 0f, width, ellipsizeFlag, fallbackLineSpacing, textUtils, ellipsizedWidth)
        } else BoringLayoutLegacy.create(charSequence, textPaint, metrics, layoutAlignment, 1f, 0f, width, ellipsizeFlag, textUtils, ellipsizedWidth)
    }

    fun isEllipsizeReady(boringLayout: BoringLayout): Boolean {
        return when {
            Build.VERSION.SDK_INT >= 33 -> {
                BoringLayoutApi33.isEllipsizeReady(boringLayout)
            }
            else -> {
                // Below SDK 33 no check is made, so callers always get false there.
                false
            }
        }
    }
}
