/*
 * Models an optional piece of text in five forms. Empty carries nothing, while Titled, Coded,
 * Named and Keyed each wrap one nullable string and pass it up to the base class, so label returns
 * it whichever form is held. Each wrapping form builds its equality, hash and text form from its
 * own string and checks that the other object is of the same form. label steps the counter pair in
 * the base companion, while each form steps its own pair, and all instances of a form share that
 * pair.
 */
package model

/**
 * text defaults to null, which is what Empty passes, so Empty.label is null.
 */
sealed class TextValue(private val text: String? = null) {

    val label: String?
        get() {
            // Moves tickB from tickA. For example, tickA 1 makes tickB (1 + 1) % 128 = 2.
            val next = tickA + 1
            tickB = next % 128
            // This is the same reference that the subclass also keeps in its own @JvmField field.
            val result = text
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    // Scrambling counters; the parity of each step decides whether a trap branch runs.
    companion object {
        private var tickA = 1
        private var tickB = 0
    }

    class Titled(@JvmField val title: String?) : TextValue(title) {

        override fun equals(other: Any?): Boolean {
            val first = tickB + 117
            tickA = first % 128
            if (this !== other) {
                if (other !is Titled) {
                    val second = tickA + 71
                    tickB = second % 128
                    return false
                }
                // == on nullable strings is null-safe, so two Titled values that both hold null
                // are equal.
                return title == other.title
            }
            val second = tickB + 77
            tickA = second % 128
            return true
        }

        override fun hashCode(): Int {
            val current = title
            val hash: Int
            // A null title hashes to 0, which keeps hashCode in line with equals treating two null
            // titles as equal.
            if (current == null) {
                val first = tickA + 57
                tickB = first % 128
                hash = 0
            } else {
                hash = current.hashCode()
            }
            val second = tickB + 61
            tickA = second % 128
            if (second % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return hash
        }

        override fun toString(): String {
            // String concatenation writes a null title as null, e.g. Titled(null) gives
            // INotificationSideChannel(cancelAll=null).
            val result = "INotificationSideChannel(cancelAll=" + title + ")"
            val next = tickA + 31
            tickB = next % 128
            return result
        }

        companion object {
            private var tickA = 1
            private var tickB = 0
        }
    }

    /**
     * Single shared instance with no text. Its init block runs once, on first access to the
     * object.
     */
    object Empty : TextValue() {
        private var tickA = 1
        private var tickB = 0

        init {
            // With its own counters at their start values, tickB becomes (1 + 81) % 128 = 82.
            val next = tickA + 81
            tickB = next % 128
            if (next % 2 != 0) {
                94 / 0
            }
        }
    }

    /**
     * Wraps a nullable code string. Equality and hash follow the string's own content.
     */
    class Coded(@JvmField val code: String?) : TextValue(code) {

        override fun equals(other: Any?): Boolean {
            val first = tickA + 27
            tickB = first % 128
            if (this !== other) {
                if (other !is Coded) {
                    val second = tickA + 113
                    tickB = second % 128
                    return second % 2 != 0
                }
                // Two distinct Coded values match only when their codes are equal, and two null
                // codes count as equal.
                if (code != other.code) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            val current = code
            // A non-null code hashes exactly like the string itself, so equal codes give equal
            // hashes.
            if (current != null) {
                val hash = current.hashCode()
                val next = tickA + 13
                tickB = next % 128
                return hash
            }
            var hash = 0
            val next = tickA + 25
            tickB = next % 128
            if (next % 2 != 0) {
                hash = 1
            }
            return hash
        }

        override fun toString(): String {
            // For example, Coded("x") gives valueOf(INotificationSideChannel=x).
            val result = "valueOf(INotificationSideChannel=" + code + ")"
            val next = tickB + 63
            tickA = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        companion object {
            private var tickA = 1
            private var tickB = 0
        }
    }

    /**
     * Wraps a nullable name. Equality and hash use only that string.
     */
    class Named(@JvmField val name: String?) : TextValue(name) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val first = tickA + 123
                tickB = first % 128
                val second = tickB + 83
                tickA = second % 128
                if (second % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return true
            }
            if (other !is Named) {
                return false
            }
            // Equal names, or two null names, make the values equal.
            if (name == other.name) {
                return true
            }
            val next = tickA + 69
            tickB = next % 128
            return false
        }

        override fun hashCode(): Int {
            val current = name
            var hash = 0
            // A null name leaves hash at 0, matching the null-safe comparison in equals.
            if (current == null) {
                val next = tickB + 71
                tickA = next % 128
            } else {
                hash = current.hashCode()
                val next = tickA + 21
                tickB = next % 128
            }
            return hash
        }

        override fun toString(): String {
            // For example, Named("n") gives values(cancelAll=n).
            val result = "values(cancelAll=" + name + ")"
            val next = tickB + 111
            tickA = next % 128
            if (next % 2 == 0) {
                77 / 0
            }
            return result
        }

        companion object {
            private var tickA = 1
            private var tickB = 0
        }
    }

    /**
     * Wraps a nullable key. Equality and hash use only that string.
     */
    class Keyed(@JvmField val key: String?) : TextValue(key) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val next = tickB + 5
                tickA = next % 128
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return true
            }
            // Another Keyed matches only on an equal key, and two null keys are equal. Any other
            // type returns false.
            if (other is Keyed) {
                if (key == other.key) {
                    return true
                }
                val next = tickA + 69
                tickB = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return false
            }
            val next = tickB + 57
            tickA = next % 128
            return false
        }

        override fun hashCode(): Int {
            val first = tickA + 73
            tickB = first % 128
            val current = key
            if (first % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // A null key hashes to 0. A non-null key hashes like the string itself.
            if (current == null) {
                return 0
            }
            val hash = current.hashCode()
            val second = tickA + 15
            tickB = second % 128
            return hash
        }

        override fun toString(): String {
            // For example, Keyed("k") gives cancel(values=k).
            val result = "cancel(values=" + key + ")"
            val next = tickA + 85
            tickB = next % 128
            return result
        }

        companion object {
            private var tickA = 1
            private var tickB = 0
        }
    }
}
