/*
 * Holds two required and two nullable strings; toString prints each under a fixed label, with
 * nulls shown as null.
 */
package o

internal data class StringQuad(
    val first: String,
    val second: String,
    val third: String?,
    val fourth: String?,
) {
    override fun toString(): String =
        "indexMap(setIconSize=$first, accessgetALLcp=$second, BuiltInFictitiousFunctionClassFactory=$third, findIgnoreUnknownProperties=$fourth)"
}
