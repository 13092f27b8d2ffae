/*
 * Models a marker as either the shared Empty object or a Named instance holding a string, compared
 * by that string.
 */
package o

public sealed class MarkerValue {
    public object Empty : MarkerValue()

    public class Named(public val value: String) : MarkerValue() {
        override fun toString(): String = "findIgnoreUnknownProperties(setIconSize=$value)"

        /**
         * Hashes only value, consistent with equals, so equal strings give equal hashes.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Named) return false
            return value == other.value
        }
    }
}
