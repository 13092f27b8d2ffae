/*
 * Holds four float edge values and an optional color; toString prints them under labels that
 * differ from the property names.
 */
package o

public data class FloatMargins(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val color: MarginColor?,
) {
    override fun toString(): String =
        "submitToExecutor(accessgetALLcp=$left, findIgnoreUnknownProperties=$top, ProtoBufTypeBuilder=$right, BuiltInFictitiousFunctionClassFactory=$bottom, setIconSize=$color)"
}
