/*
 * A value type that holds two integers and bases equality and hashing on both of them.
 */
package app

public class TotalClassCount public constructor(
    public val firstValue: Int,
    public val secondValue: Int
) {
    override fun toString(): String = "getTotalClassCount(BuiltInFictitiousFunctionClassFactory=$firstValue, " +
            "ProtoBufTypeBuilder=$secondValue)"

    /**
     * For example, (1, 2) hashes to 1*31+2 = 33, and equal instances always share a hash.
     */
    override fun hashCode(): Int = firstValue * 31 + secondValue

    override fun equals(other: Any?): Boolean = if (this === other) true else {
        if (other !is TotalClassCount) false else {
            if (firstValue != other.firstValue) false else secondValue == other.secondValue
        }
    }
}
