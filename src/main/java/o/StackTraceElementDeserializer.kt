/*
 * Sealed type with a singleton Fallback case and an Entry case that compares by value across all
 * three fields.
 */
package o

sealed class StackTraceElementDeserializer {

    object Fallback : StackTraceElementDeserializer()

    class Entry(
        val name: String,
        val isEnabled: Boolean,
        val count: Int
    ) : StackTraceElementDeserializer() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (name != other.name) return false
            if (isEnabled != other.isEnabled) return false
            if (count != other.count) return false
            return true
        }

        /**
         * Uses the same fields as equals, so equal entries hash alike; for example, name "a" (hash
         * 97), isEnabled true and count 2 give 97*31+1=3008, then 3008*31+2=93250.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (if (isEnabled) 1 else 0)
            result = 31 * result + count
            return result
        }

        /**
         * Prints name, isEnabled and count under the labels cancelAll, valueOf and cancel.
         */
        override fun toString(): String {
            return "values(cancelAll=$name, valueOf=$isEnabled, cancel=$count)"
        }
    }
}
