/*
 * Wraps one fixed value as a ValueSource whose equality and hash depend only on that value.
 */
package o

internal class StaticValueHolder<T>(override val value: T) : ValueSource<T> {
    override fun toString(): String {
        return "StaticValueHolder(value=$value)"
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, consistent with equals, which treats two null-holding
        // instances as equal.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaticValueHolder<*>) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

}
