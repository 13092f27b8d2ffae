/*
 * Holds three floats as a value; toString prints them under fixed labels in place of x, y and z.
 */
package app

data class FloatTriple(
    val x: Float,
    val y: Float,
    val z: Float
) {
    override fun toString(): String = buildString {
        append("IncorrectClaimException(")
        append("setIconSize=").append(x).append(", ")
        append("BuiltInFictitiousFunctionClassFactory=").append(y).append(", ")
        append("accessgetALLcp=").append(z).append(")")
    }
}
