package o

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Applies [FontVariations] to [Typeface], using the underlying [Paint.setFontVariationSettings].
 */
internal object FontVariationApplier {
    /**
     * One Paint per thread, created lazily, so concurrent callers never share this mutable paint.
     */
    private val paints = ThreadLocal<Paint?>()

    /**
     * If [typeface] is `null`, this will return `null`.
     * If [variations] are empty, this will return [typeface] unchanged; otherwise it returns the
     * typeface with the variation settings applied.
     */
    fun applyVariations(
        typeface: Typeface?,
        variations: FontVariations,
        context: Context,
    ): Typeface? {
        if (typeface == null) {
            // nothing to do here
            return null
        }

        if (variations.axes().isEmpty()) {
            // no axes to apply
            return typeface
        }

        var paint = paints.get()
        if (paint == null) {
            paint = Paint()
            paints.set(paint)
        }

        // The typeface must be set first: the variation settings apply to the current typeface,
        // and the getter then returns the varied one.
        paint.typeface = typeface
        paint.fontVariationSettings = describe(variations, context)
        return paint.typeface
    }

    private fun describe(variations: FontVariations, context: Context): String? {
        val formatter = FormatterFactory.create(context)
        // Each axis becomes its quoted tag then its value, joined with ", ".
        return variations.axes().joinToString { axis: FontAxis -> "'${axis.tag()}' ${axis.format(formatter)}" }
    }
}
