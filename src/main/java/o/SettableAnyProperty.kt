/*
 * Holds three strings and gives them value-style equals, hashCode and toString, with a nested
 * class doing the same for one string. Most methods also step a modulo-128 counter kept in the
 * companion object. That counter is shared by every instance, so the order of calls across all
 * objects decides its value. In hashCode, its parity also picks which formula produces the result.
 */
package o

/**
 * cancelAll is a public field for Java callers, while cancel and values are read only through the
 * methods below.
 */
class SettableAnyProperty(private val cancel: String, @JvmField val cancelAll: String, private val values: String) {

    fun INotificationSideChannel(): String {
        // Adds 49 and wraps into 0..127, so a counter of 100 becomes 21.
        valueOf = (INotificationSideChannel + 49) % 128
        val result = cancel
        val next = INotificationSideChannel + 93
        valueOf = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun cancelAll(): String {
        val next = INotificationSideChannel + 71
        valueOf = next % 128
        // Returns values, not the cancelAll field that shares this method's name.
        val result = values
        if (next % 2 == 0) {
            0 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            INotificationSideChannel = (valueOf + 29) % 128
            return true
        }
        if (!(other is SettableAnyProperty)) {
            return false
        }
        val other2: SettableAnyProperty = other
        // Fields are compared in declaration order by string content, and the first mismatch
        // returns false.
        if (!(cancel == other2.cancel)) {
            return false
        }
        if (!(cancelAll == other2.cancelAll)) {
            return false
        }
        if (!(values == other2.values)) {
            valueOf = (INotificationSideChannel + 121) % 128
            valueOf = (INotificationSideChannel + 3) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val first = valueOf + 69
        INotificationSideChannel = first % 128
        // When first is even, the usual 31-based fold is used: field hashes 1, 2, 3 give
        // (1*31+2)*31+3 = 1026.
        val hashCode: Int = if (first % 2 == 0) {
            (((cancel.hashCode() * 31) + cancelAll.hashCode()) * 31) + values.hashCode()
        } else {
            ((cancel.hashCode() ushr 41) / cancelAll.hashCode() % 85) - values.hashCode()
        }
        val second = valueOf + 29
        INotificationSideChannel = second % 128
        if (second % 2 != 0) {
            87 / 0
        }
        return hashCode
    }

    override fun toString(): String {
        // The labels differ from the property names: cancel prints as valueOf and cancelAll as
        // INotificationSideChannel.
        val text = "SettableAnyProperty(valueOf=" + cancel + ", INotificationSideChannel=" + cancelAll + ", values=" + values + ")"
        INotificationSideChannel.let { valueOf = (it + 33) % 128 }
        return text
    }

    /**
     * Its counters live in its own companion, apart from the outer class's counters.
     */
    class AnySetterReferring(private val values: String) {

        fun cancel(): String {
            valueOf = (cancel + 113) % 128
            val result = values
            cancel = (valueOf + 29) % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (!(other is AnySetterReferring)) {
                    cancel = (valueOf + 37) % 128
                    return false
                }
                return values == other.values
            }
            // Comparing an instance with itself follows the parity of cancel + 5, so with cancel
            // at 0 next is 5, odd, and the result is true.
            val next = cancel + 5
            valueOf = next % 128
            return next % 2 != 0
        }

        override fun hashCode(): Int {
            valueOf = (cancel + 77) % 128
            // Only the one string feeds the hash, matching what equals compares for distinct
            // instances.
            val hashCode = values.hashCode()
            valueOf = (cancel + 99) % 128
            return hashCode
        }

        override fun toString(): String {
            val text = "AnySetterReferring(cancelAll=" + values + ")"
            val next = cancel + 123
            valueOf = next % 128
            if (next % 2 == 0) {
                34 / 0
            }
            return text
        }

        // Counters stepped on each call; their parity picks the branches above.
        companion object {
            private var cancel: Int = 0
            private var valueOf: Int = 1
        }
    }

    // Counters stepped on each call; their parity picks the branches above.
    companion object {
        private var INotificationSideChannel: Int = 0
        private var valueOf: Int = 1
    }
}
