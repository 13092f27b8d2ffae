/*
 * Turns a font family, weight and style into an Android Typeface. A labelled family is first tried
 * under a name that includes the weight. That result is kept only if it differs from the plain
 * default for the same style; otherwise the family's own label is used. createTypeface is the one
 * place where a name, or no name, becomes a Typeface.
 */
package app

import android.graphics.Typeface

internal class TypefaceResolver : TypefaceFactory {

    override fun resolveDefault(
        weight: FontWeight,
        style: Int
    ): Typeface? {
        return createTypeface(
            null,
            weight,
            style
        )
    }

    override fun resolveTypeface(
        familyId: LabeledValue,
        weight: FontWeight,
        style: Int
    ): Typeface? {
        val findid =
            TypefaceFactoryProvider.weightedFamilyName(
                familyId.getLabel(),
                weight
            )

        val typeface = resolveFallback(
            findid,
            weight,
            style
        )

        if (typeface != null) {
            return typeface
        }

        return createTypeface(
            familyId.getLabel(),
            weight,
            style
        )
    }

    private fun resolveFallback(
        id: String,
        weight: FontWeight,
        style: Int
    ): Typeface? {
        // An empty weighted name gives null, so resolveTypeface goes on to the plain label.
        if (!(id.length == 0)) {
            val cacheTypeface =
                createTypeface(id, weight, style)

            // A result equal to either default typeface for this style counts as no match. That
            // also sends resolveTypeface on to the unweighted label.
            return if (cacheTypeface ==
                Typeface.create(
                    Typeface.DEFAULT, FlagMerger.toTypefaceStyle(
                        weight,
                        style
                    )
                ) || cacheTypeface == createTypeface(
                    null,
                    weight,
                    style
                )
            ) {
                // The resolved typeface is only the default one.
                null
            } else cacheTypeface
        }
        return null
    }

    private fun createTypeface(
        familyName: String?,
        weight: FontWeight,
        style: Int
    ): Typeface? {
        val finalStyle =
            FlagMerger.toTypefaceStyle(
                weight,
                style
            )

        return if(FontStyleValue.isSame(
                style,
                FontStyleValue.normal()
            ) &&
            weight == FontWeight.normal() &&
            (familyName == null || familyName.length == 0)) {
            // Normal weight and style without a family name use the default typeface.
            Typeface.DEFAULT
        } else if (familyName != null && familyName.length != 0) {
            Typeface.create(familyName, finalStyle)
        } else {
            // With no family name, the style merged from weight and style selects a built-in
            // default typeface.
            Typeface.defaultFromStyle(finalStyle)
        }
    }
}
