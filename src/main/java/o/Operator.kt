/*
 * Holds five Float values, each defaulting to 0f, and exposes them read-only through getters that
 * return each field unchanged.
 */
package o

data class Operator(
    private val first: Float = 0f,
    private val second: Float = 0f,
    private val third: Float = 0f,
    private val fourth: Float = 0f,
    private val fifth: Float = 0f
) {
    val firstValue get() = first
    val secondValue get() = second
    val thirdOfSelf get() = third
    val fourthValue get() = fourth
    val fifthValue get() = fifth

    /**
     * The printed labels differ from the property names, but equals, hashCode and copy still come
     * from the data class and use all five fields.
     */
    override fun toString(): String =
        "Operator(ProtoBufTypeBuilder=$first, findIgnoreUnknownProperties=$second, setIconSize=$third, BuiltInFictitiousFunctionClassFactory=$fourth, accessgetALLcp=$fifth)"
}
