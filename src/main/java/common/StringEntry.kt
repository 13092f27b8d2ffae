/*
 * Defines a sealed StringEntry hierarchy whose StringPair subtype holds two strings and compares
 * them by value.
 */
package common

sealed class StringEntry {
    /**
     * Holds two strings.
     *
     * @property firstValue first string value that is stored
     * @property secondValue second string value that is stored
     */
    class StringPair(private val firstValue: String, private val secondValue: String) :
        StringEntry() {
        val first: String get() = firstValue

        val second: String get() = secondValue

        /**
         * Two pairs are equal only when both strings match in the same order, so ("a", "b")
         * differs from ("b", "a").
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringPair) return false

            if (firstValue != other.firstValue) return false
            if (secondValue != other.secondValue) return false
            return true
        }

        /**
         * Combines the hashes as 31 * first + second, which matches equals, so equal pairs hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = firstValue.hashCode()
            result = 31 * result + secondValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$firstValue, " +
                "findIgnoreUnknownProperties=$secondValue)"
        }
    }
}
