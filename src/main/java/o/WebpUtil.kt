/*
 * Wraps an optional Int: Empty stands for no value and Value holds one, and valueOrNull returns
 * the held number or null. The outer class, Empty and Value each keep their own private counter
 * and index pair, which their members rewrite as they run.
 */
package o

public sealed class WebpUtil {
    /**
     * Reads through intValue only when this is a Value and returns null for Empty; the counter and
     * index here are the outer companion's, not Value's.
     */
    fun valueOrNull(): Int? {
        val next = counter + 101
        index = next % 128
        val known = this as? Value
        var num: Int? = null
        if (known != null) {
            index = (counter + 77) % 128
            num = known.intValue
        }
        return num
    }

    /**
     * The init block runs once, on first access to Empty; starting from counter 1 the sum is 6.
     */
    public object Empty : WebpUtil() {
        private var counter = 1
        private var index = 0

        init {
            val next = counter + 5
            index = next % 128
            // Throws when the counter sum is odd.
            if (next % 2 != 0) {
                @Suppress("KotlinConstantConditions")
                (null as Array<*>?)!!.size
            }
        }
    }

    class Value(private val value: Int) : WebpUtil() {
        val intValue: Int
            get() {
                val next = counter + 67
                index = next % 128
                // Throws when the counter sum is odd.
                if (next % 2 != 0) {
                    @Suppress("KotlinConstantConditions")
                    (null as Any?)!!.hashCode()
                }
                return value
            }

        override fun equals(other: Any?): Boolean {
            index = (counter + 73) % 128
            if (this === other) {
                return true
            }
            if (other !is Value) {
                // Counter starts at 1 and only changes here; with counter 1, index is 74, so
                // counter becomes 37 and stays odd.
                counter = (index + 91) % 128
                return false
            }
            // Equality compares only the wrapped Int, matching hashCode, which returns that same
            // Int.
            return value == other.value
        }

        override fun hashCode(): Int {
            val next = counter + 101
            index = next % 128
            // Throws when the counter sum is odd.
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO")
                97 / 0
            }
            return value
        }

        override fun toString(): String {
            val text = "cancel(cancelAll=$value)"
            index = (counter + 93) % 128
            return text
        }

        companion object {
            // Call counters updated on each access.
            private var index: Int = 0
            private var counter = 1
        }
    }

    companion object {
        // Call counters updated on each access.
        private var counter: Int = 1
        private var index = 0
    }
}
