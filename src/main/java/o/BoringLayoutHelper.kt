/*
 * Wraps BoringLayout: getBoringMetrics measures text and returns metrics only when it is boring,
 * and buildLayout turns such metrics into a layout. buildLayout needs non-null metrics, so a null
 * from getBoringMetrics must be handled before calling it.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 *  Static Utility class to support [BoringLayout] Usage
 *
 *  @see [BoringLayout]
 * */
internal object BoringLayoutHelper {

    val BoringLayout.hasFallbackLineSpacing: Boolean
        get() = isFallbackLineSpacingEnabled

    /**
     * The true argument makes isBoring account for fallback line spacing; the null argument makes
     * it allocate a new Metrics object.
     */
    @JvmStatic
    fun getBoringMetrics(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? = BoringLayout.isBoring(text, paint, textDir, true, null)

    /**
     * ellipsizedWidth defaults to width; the arguments are passed on with fallbackLineSpacing
     * moved to last place.
     */
    @JvmStatic
    fun buildLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        align: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        boring: BoringLayout.Metrics,
        includePad: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width
    ): BoringLayout = LayoutConstructors.newBoringLayout(
        text,
        paint,
        width,
        align,
        spacingMult,
        spacingAdd,
        boring,
        includePad,
        ellipsize,
        ellipsizedWidth,
        fallbackLineSpacing
    )
}
