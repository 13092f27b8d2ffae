/*
 * Creates BoringLayout metrics and layouts through one of two helpers, chosen by whether the
 * device runs API level 33 or newer. Callers measure with createMetrics first and, when it returns
 * metrics, pass them into createLayout. isBoringFallback then reports whether a built layout uses
 * fallback line spacing.
 */
package app

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import o.BoringLayoutCreator as BoringLayoutLegacy
import o.BoringLayoutHelper as BoringLayoutApi33

object BoringLayoutCompat {
    fun createMetrics(
        text: CharSequence,
        paint: TextPaint,
        dir: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        // Each call checks the API level again and stores no choice. The nullable metrics come
        // back unchanged from whichever helper runs.
        return if (Build.VERSION.SDK_INT >= 33) {
            BoringLayoutApi33.getBoringMetrics(
                text,
                paint,
                dir
            )
        } else {
            BoringLayoutLegacy.measureBoring(
                text,
                paint,
                dir
            )
        }
    }

    fun createLayout(
        source: CharSequence,
        paint: TextPaint,
        intrinsicWidth: Int,
        metrics: BoringLayout.Metrics,
        align: Layout.Alignment,
        includePadding: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout {
        // Both widths must be zero or more. A negative value throws IllegalArgumentException
        // before any layout work begins.
        require(intrinsicWidth >= 0) { "negative width" }
        require(ellipsizedWidth >= 0) { "negative ellipsized width" }
        // Spacing multiplier 1.0 and extra spacing 0.0 keep the font's own line height. Only the
        // API 33 path passes fallbackLineSpacing on; the older helper never receives it.
        return if (Build.VERSION.SDK_INT >= 33) {
            BoringLayoutApi33.buildLayout(
                source,
                paint,
                intrinsicWidth,
                align,
                1.0f,
                0.0f,
                metrics,
                includePadding,
                fallbackLineSpacing,
                ellipsize,
                ellipsizedWidth
            )
        } else {
            BoringLayoutLegacy.createBoringLayout(
                source,
                paint,
                intrinsicWidth,
                align,
                1.0f,
                0.0f,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth
            )
        }
    }

    fun isBoringFallback(layout: BoringLayout): Boolean {
        // Below API 33 the answer is always false, which matches createLayout, where older devices
        // never get the flag.
        return if (Build.VERSION.SDK_INT >= 33) with(BoringLayoutApi33) { layout.hasFallbackLineSpacing } else false
    }

}
