/*
 * Holds four strings as a data class whose generated equality covers all four; toString uses fixed
 * custom labels.
 */
package app

internal data class QuadString(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
) {
    override fun toString(): String =
        "equalsdefault(setIconSize=$first, BuiltInFictitiousFunctionClassFactory=$second, accessgetALLcp=$third, ProtoBufTypeBuilder=$fourth)"
}
