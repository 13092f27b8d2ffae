/*
 * Builds Android Typeface objects for a requested weight and style, either from the platform
 * default family or from a named family. Both public entry points go through one private helper,
 * which applies the weight and the italic flag.
 */
package o

import android.graphics.Typeface

internal class AndroidTypefaceFactory : TypefaceFactory {

    override fun createDefault(
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun createNamed(
        name: NamedFontFamily,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface {
        return createTypeface(name.name, fontWeight, fontStyle)
    }

    private fun createTypeface(
        familyName: String?,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface {
        // Normal weight and normal style with no family name (null or empty) return the shared
        // Typeface.DEFAULT directly, without creating a new typeface.
        if (
            fontStyle == FontStyle.Normal
            && fontWeight == FontWeight.Normal
            && (familyName == null || familyName.isEmpty())
        ) {
            return Typeface.DEFAULT
        }

        // An empty name is not null, so with a non-normal weight or style it still goes through
        // Typeface.create with that empty name.
        val base =
            if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
        return base.let {
            // The numeric weight (for example 700) is passed as is; italic is true only for
            // FontStyle.Italic.
            Typeface.create(it, fontWeight.weight, fontStyle == FontStyle.Italic)
        }
    }
}
