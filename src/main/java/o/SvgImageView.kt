package o

/**
 * Closed set of two cases: a view box holding x, y and scale, or a single data-free object.
 */
sealed class SvgImageView {
    data class ViewBox(
        val viewBoxX: Double,
        val viewBoxY: Double,
        val scale: Double,
    ) : SvgImageView() {
        override fun toString(): String =
            "setIconSize(ProtoBufTypeBuilder=$viewBoxX, setIconSize=$viewBoxY, accessgetALLcp=$scale)"
    }

    object BuiltInFictitiousFunctionClassFactory : SvgImageView()
}
