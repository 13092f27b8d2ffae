/*
 * Immutable record of three long values and three flags, all defaulting to zero or false.
 */
package o

data class ValueSnapshot(
        val firstValue: Long = 0L,
        val secondValue: Long = 0L,
        val thirdValue: Long = 0L,
        val firstFlag: Boolean = false,
        val secondFlag: Boolean = false,
        val thirdFlag: Boolean = false
) {

    companion object {
        /**
         * Shared all-default instance, equal by value to ValueSnapshot().
         */
        val defaultInstance = ValueSnapshot()
    }
}
