/*
 * Holds two values of one type with value equality, so two instances are equal when their firsts
 * match and their seconds match, including when both are null.
 */
package app

class TwoValues<T>(
    @JvmField val first: T,
    @JvmField val second: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoValues<*>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    fun secondValue() = second

    fun firstValue() = first

    override fun toString(): String =
        "hasWelcomeToRaltabex(BuiltInFictitiousFunctionClassFactory=$first, setIconSize=$second)"

    /**
     * Combines the hashes as first*31 + second, with null counted as 0; for example, hashes 2 and
     * 5 give 67.
     */
    override fun hashCode(): Int {
        val result = first?.hashCode() ?: 0
        return result * 31 + (second?.hashCode() ?: 0)
    }
}
