/*
 * Holds a code, label, value and two float factors as an immutable value, and prints them under
 * its own fixed key names.
 */
package o

data class Measure(
    val code: String,
    val label: String,
    val value: String,
    val weight: Float,
    val scale: Float
) {
    override fun toString(): String =
        "getPOINT(ProtoBufTypeBuilder=$code, accessgetALLcp=$label, setIconSize=$value, " +
            "findIgnoreUnknownProperties=$weight, BuiltInFictitiousFunctionClassFactory=$scale)"
}
