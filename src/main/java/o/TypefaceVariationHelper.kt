/*
 * Applies font variation axes by setting them on a per-thread Paint and reading back the resulting
 * typeface. Null input returns null, and an empty axis list returns the input unchanged.
 */
package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

internal object TypefaceVariationHelper {
    /**
     * Each thread lazily gets its own Paint, so callers on different threads never share one.
     */
    private val paints = ThreadLocal<Paint>()

    fun applyFontVariations(typeface: Typeface?, settings: FontVariations.Settings, context: Context): Typeface? {
        if (typeface == null) {
            return null
        }

        if (settings.axes.isEmpty()) {
            return typeface
        }

        var paint = paints.get()
        if (paint == null) {
            paint = Paint()
            paints.set(paint)
        }
        paint.typeface = typeface
        paint.fontVariationSettings = variationSettings(settings, context)
        return paint.typeface
    }

    private fun variationSettings(settings: FontVariations.Settings, context: Context): String {
        val labels = DensityFactory.axisLabels(context)
        // Each axis becomes its quoted tag followed by its labelFor text. The axes are joined with
        // ", ".
        return settings.axes.joinToString(transform = { "'${it.tag()}' ${it.labelFor(labels)}" })
    }
}
