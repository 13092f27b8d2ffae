/*
 * Holds four float edge insets and renders them under fixed labels in its string form.
 */
package o

data class Margins(val start: Float, val top: Float, val end: Float, val bottom: Float) {

    override fun toString(): String =
        "setWebpSupportEnabled(ProtoBufTypeBuilder=$start, accessgetALLcp=$top, findIgnoreUnknownProperties=$end, BuiltInFictitiousFunctionClassFactory=$bottom)"
}
