/*
 * Wraps the platform BoringLayout API. measureBoring decides whether text fits the single-line
 * boring case and returns its metrics. Callers then pass those non-null metrics to
 * createBoringLayout to build the layout.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object BoringLayoutCreator {
    // Right-to-left text is never treated as boring.
    @JvmStatic
    fun measureBoring(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        // Checks the whole range from 0 to text.length.
        if (!textDir.isRtl(text, 0, text.length)) {
            // Passing null lets the platform allocate fresh metrics. The result is null when the
            // text is not boring, for example when it spans several lines.
            return BoringLayout.isBoring(text, paint, null)
        }
        return null
    }

    @JvmStatic
    fun createBoringLayout(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePadding: Boolean,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
    ): BoringLayout {
        // When no ellipsis arguments are given, ellipsizedWidth falls back to the layout width.
        return BoringLayout(text, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePadding, ellipsize, ellipsizedWidth)
    }
}
