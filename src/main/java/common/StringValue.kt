/*
 * Wraps a String that invoking the object returns; equality and hash code follow the wrapped
 * value, so instances holding equal strings compare equal.
 */
package common

class StringValue(private val value: String) {

    operator fun invoke() = value

    override fun toString(): String {
        return "MillisDurationField(setIconSize=$value)"
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is StringValue -> false
        else -> value == other.value
    }
}
