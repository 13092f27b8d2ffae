/*
 * Groups five LongValue fields; generated equality and hashing compare all five.
 */
package o

data class LongQuintet(
    val first: LongValue,
    val second: LongValue,
    val third: LongValue,
    val fourth: LongValue,
    val fifth: LongValue
) {
    /**
     * Prints each field under a fixed label instead of the generated form.
     */
    override fun toString(): String =
        "getStringBytes(BuiltInFictitiousFunctionClassFactory=${first}, " +
            "setIconSize=${second}, " +
            "ProtoBufTypeBuilder=${third}, " +
            "accessgetALLcp=${fourth}, " +
            "findIgnoreUnknownProperties=${fifth})"
}
