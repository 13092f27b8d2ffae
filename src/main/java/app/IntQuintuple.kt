/*
 * Holds five integers as one value object, the last of which also serves as the value required by
 * Values.HasValue.
 */
package app

data class IntQuintuple(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    override val value: Int
) : Values.HasValue {

    override fun toString(): String =
        "isLocalClassName(BuiltInFictitiousFunctionClassFactory=$first, findIgnoreUnknownProperties=$second, setIconSize=$third, ProtoBufTypeBuilder=$fourth, accessgetALLcp=$value)"
}
