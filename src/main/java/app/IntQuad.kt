/*
 * Holds four integers as a data class, so equals, hashCode and copy cover only the constructor
 * values and leave out the body-declared marker.
 */
package app

internal data class IntQuad (
    val first: Int,
    val second: Int,
    @JvmField val third: Int,
    val fourth: Int
) {
    @JvmField
    val marker = IdGenerator.generate(1)

    override fun toString(): String =
        "eraTextToValue(setIconSize=$first, BuiltInFictitiousFunctionClassFactory=$second, findIgnoreUnknownProperties=$third, ProtoBufTypeBuilder=$fourth)"
}
