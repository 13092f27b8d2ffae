/*
 * Holds two optional strings and one required string, with a custom toString.
 */
package app

data class StringTriple(
    val first: String?,
    val second: String?,
    val third: String
) {
    override fun toString() =
        "AspectRatioElement(BuiltInFictitiousFunctionClassFactory=$first, ProtoBufTypeBuilder=$second, setIconSize=$third)"
}
