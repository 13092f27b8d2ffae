/*
 * Models an Int that may be absent. Empty means no value and Value wraps one Int; getValueOrNull
 * turns either case back into a nullable Int.
 */
package shared

sealed class IntState {
    fun getValueOrNull(): Int? {
        var result: Int? = null
        // as? gives null for Empty, so result stays null and Empty returns null.
        val current = this as? Value
        if (current != null) {
            result = current.value
        }
        return result
    }

    object Empty : IntState()

    class Value(val value: Int) : IntState() {

        override fun toString(): String {
            return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$value)"
        }

        /**
         * The hash is the wrapped Int itself, which matches equals comparing only value.
         */
        override fun hashCode(): Int {
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return this.value == other.value
        }
    }
}
