/*
 * Decides whether a Typeface needs synthetic bold or italic to match a requested weight and style,
 * and builds the adjusted typeface if so. Values that are not a Typeface, and typefaces needing no
 * change, are returned unchanged. Below Android P only style flags can be applied. From P on, an
 * exact weight and italic flag go to TypefaceFactory.
 */
package app

import android.graphics.Typeface
import android.os.Build

internal fun applyTypefaceStyle(
    typefaceStyle: Int,
    value: Any,
    variationSettings: FontSpec,
    weight: TextWeight,
    style: Int,
): Any {
    if (value !is Typeface) {
        return value
    }
    // Compute the combination of features that we want in the final typeface.
    val needsWeightChange = TypefaceSynthesis.weightEnabled(typefaceStyle)
    // Bolding happens only when the request crosses the bold threshold, for example a font weight
    // below it with a requested weight at or above it. Requests that stay on one side of the
    // threshold are left alone.
    val shouldBoldenForCommonScales = needsWeightChange &&
        variationSettings.weight() != weight &&
        weight.compareTo(TypefaceStyleHelper.boldThreshold(TextWeight.Companion)) >=
        0 &&
        variationSettings.weight().compareTo(
            TypefaceStyleHelper.boldThreshold(TextWeight.Companion),
        ) < 0
    val needsSyntheticItalic = TypefaceSynthesis.styleEnabled(typefaceStyle) &&
        !StyleValue.equal(style, variationSettings.style())

    // Early out: if we don't need to actually change anything, return the unmodified original.
    if (!(
            needsSyntheticItalic ||
                shouldBoldenForCommonScales
            )
    ) {
        return value
    }
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val styleFlag = TypefaceStyleHelper.styleFlags(
            shouldBoldenForCommonScales,
            needsSyntheticItalic &&
                StyleValue.equal(style, StyleValue.Companion.italic()),
        )
        Typeface.create(value, styleFlag)
    } else {
        // Each axis that needs no synthesis keeps the font's own weight or style, so only the
        // changed axis differs from the source font.
        val desiredWeight = if (shouldBoldenForCommonScales) {
            weight.weightValue()
        } else {
            variationSettings.weight().weightValue()
        }
        val desiredItalic = if (needsSyntheticItalic) {
            StyleValue.equal(
                style,
                StyleValue.Companion.italic(),
            )
        } else {
            StyleValue.equal(
                variationSettings.style(),
                StyleValue.Companion.italic(),
            )
        }

        TypefaceFactory.create(value, desiredWeight, desiredItalic)
    }
}
