package o

import android.graphics.Typeface

/**
 * Creates system Typefaces from an optional family name, a weight and a style.
 */
internal class getMembersannotations : lz {
    override fun Eo_(fontWeight: lt, style: Int): Typeface {
        return En_(familyName = null, fontWeight, style)
    }

    override fun Ep_(
        font: n5,
        fontWeight: lt,
        style: Int,
    ): Typeface {
        return En_(familyName = font.setIconSize(), fontWeight, style)
    }

    /**
     * A blank family name counts as absent only when choosing the shared default.
     */
    private fun En_(
        familyName: String?,
        fontWeight: lt,
        style: Int,
    ): Typeface {
        val typeface = when {
            // just fetch the default Typeface
            // if no family name, no special weight and no special style are needed
            setLineSpacingAdd.accessgetALLcp(
                style,
                setLineSpacingAdd.findIgnoreUnknownProperties.findIgnoreUnknownProperties()
            ) &&
                fontWeight == lt.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory() &&
                familyName.isNullOrEmpty() -> Typeface.DEFAULT

            // we need a more specific system font
            else -> {
                // A null family starts from Typeface.DEFAULT. A named family is first created in
                // normal style, then weight and italic are applied to it.
                val fontFamily = familyName
                    ?.let { Typeface.create(it, Typeface.NORMAL) }
                    ?: Typeface.DEFAULT

                // The weight and italic overload of Typeface.create needs API 28 or later.
                Typeface.create(
                    /* family = */ fontFamily,
                    /* weight = */ fontWeight.OverwritingInputMerger(),
                    /* italic = */ setLineSpacingAdd.accessgetALLcp(
                        style,
                        setLineSpacingAdd.findIgnoreUnknownProperties.ProtoBufTypeBuilder()
                    ),
                )
            }
        }
        return typeface
    }
}
