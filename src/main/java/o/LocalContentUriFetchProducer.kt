/*
 * Holds three Long values as an immutable triple. Equality, hashing and text form all go through
 * PackedValue instead of plain Long operations. Two instances are equal when they are the same
 * object, or when PackedValue.areEqual holds for all three pairs.
 */
package o

class LocalContentUriFetchProducer(
    val primary: Long,
    val secondary: Long,
    val tertiary: Long
) {
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        when (other) {

            is LocalContentUriFetchProducer -> if (!PackedValue.areEqual(primary, other.primary)) {
                false
            } else if (!PackedValue.areEqual(secondary, other.secondary)) {
                false
            } else if (!PackedValue.areEqual(tertiary, other.tertiary)) {
                false
            } else {
                true
            }
            else -> false

        }

    }

    /**
     * Folds the three PackedValue hashes with multiplier 31 in declaration order. For example,
     * hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int =
        (PackedValue.hash(primary) * 31 + PackedValue.hash(secondary)) * 31 + PackedValue.hash(tertiary)

    /**
     * Each value is rendered by PackedValue.format rather than Long.toString.
     */
    override fun toString(): String =
        "LocalContentUriFetchProducer(INotificationSideChannel=" + PackedValue.format(primary) +
            ", cancelAll=" + PackedValue.format(secondary) +
            ", valueOf=" + PackedValue.format(tertiary) + ")"
}
