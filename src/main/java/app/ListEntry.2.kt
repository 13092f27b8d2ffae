/*
 * Models list entries as a sealed hierarchy with two variants that share a code, a flag and a
 * label through the abstract accessors. Numbered adds a size and an extra integer, and Labeled
 * adds a name. Both variants compare all their fields in equals and combine them in hashCode, so
 * equal contents, not identity, decide equality. Each variant keeps its own pair of companion
 * counters, separate from the other variant's. Every accessor, toString, hashCode and equals call
 * advances those counters.
 */
package app

sealed class ListEntry {
    /**
     * Callers read the shared fields through these three accessors without knowing the variant;
     * size, extra and name need a cast to the concrete class.
     */
    abstract fun codeValue(): Int
    abstract fun labelValue():String
    abstract fun flagValue():  Boolean

    /**
     * Holds five private fields that are read only through the accessor methods. This is not a
     * data class, so equals, hashCode and toString are written out below by hand.
     */
    class Numbered(private val code: Int, private val flag: Boolean, private val label: String, private val size: Int, private val extra: Int) : ListEntry() {
        override fun codeValue(): Int {
            val kuy = 2 % 2
            val current = counter
            val step = current + 79
            companionObject = step % 128
            val parity = step % 2
            val value = code
            // Both steps start from the same counter value, so companionObject ends at counter +
            // 15 mod 128. The first write is overwritten; with counter 0, companionObject ends at
            // 15.
            val next = current + 15
            companionObject = next % 128
            if (next % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return value
        }

        override fun flagValue(): Boolean {
            val kuy = 2 % 2
            val step = counter + 121
            companionObject = step % 128
            val current = companionObject
            val parity = step % 2
            val value = flag
            val next = current + 99
            counter = next % 128
            val nextParity = next % 2
            return value
        }

        override fun labelValue(): String {
            val kuy = 2 % 2
            val step = counter + 7
            companionObject = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return label
        }

        /**
         * Returns the size field, which exists only on this variant; a ListEntry must be cast to
         * Numbered before calling it.
         */
        fun sizeValue(): Int {
            val kuy = 2 % 2
            val step = counter + 19
            companionObject = step % 128
            val current = companionObject
            val parity = step % 2
            val value = size
            val next = current + 107
            counter = next % 128
            val nextParity = next % 2
            return value
        }

        fun extraValue(): Int {
            val kuy = 2 % 2
            val step = counter + 59
            companionObject = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return extra
        }

        override fun toString(): String {
            val kuy = 2 % 2
            // The text lists all five fields in constructor order under fixed key names and is
            // built before the counter step runs.
            val text = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$code, ProtoBufTypeBuilder=$flag, setIconSize=$label, BuiltInFictitiousFunctionClassFactory=$size, accessgetALLcp=$extra)"
            val step = counter + 57
            companionObject = step % 128
            if (step % 2 == 0) {
                val trap = 84 / 0
            }
            return text
        }

        override fun hashCode(): Int {
            var result: Int
            val kuy = 2 % 2
            val step = counter + 73
            companionObject = step % 128
            if (step % 2 == 0) {
                result = code - 103 + flag.hashCode()
                result = ((result ushr 11) % label.hashCode() - 122)
                result = (result * size shl 92) - extra
            } else {
                // Combines the fields in constructor order with the usual 31 multiplier. For code
                // 2 and flag false (Boolean hash 1237), the running value is 2 * 31 + 1237 = 1299
                // before the label hash is folded in. Larger products wrap, as Int arithmetic
                // does.
                result = code
                result = (result * 31 + flag.hashCode())
                result = (result * 31 + label.hashCode())
                result = (result * 31 + size)
                result = result * 31 + extra
            }
            val next = counter + 57
            companionObject = next % 128
            if (next % 2 == 0) {
                val trap = 85 / 0
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val kuy = 2 % 2
            // Reference identity returns true before any field is read.
            if (this === other) return true
            if (other !is Numbered) {
                val step = companionObject + 73
                counter = step % 128
                return step % 2 != 0
            }
            // Fields are compared in constructor order, and the first mismatch returns false. The
            // label uses String content equality, not reference equality.
            if (code != other.code) return false
            if (flag != other.flag) {
                val step = counter + 9
                companionObject = step % 128
                val parity = step % 2
                return false
            }
            if (label != other.label) return false
            if (size != other.size) return false
            if (extra != other.extra) {
                val step = counter + 83
                companionObject = step % 128
                val parity = step % 2
                return false
            }

            return true
        }

        /**
         * Numbered's counters start at companionObject 1 and counter 0, and Labeled starts with
         * the reverse. Neither class sees the other's values.
         */
        companion object {
            // Branch counters; their parity picks the path taken.
            private var companionObject: Int = 1
            private var counter: Int = 0
        }
    }

    /**
     * Carries the shared code, flag and label plus a name string. Like Numbered, it writes out
     * equals, hashCode and toString over its own fields.
     */
    class Labeled(private val code: Int, private val flag: Boolean, private val label: String, private val name: String) : ListEntry() {
        override fun codeValue(): Int {
            val kuy = 2 % 2
            val step = counter + 53
            companionObject = step % 128
            val current = companionObject
            val parity = step % 2
            val value = code
            val next = current + 9
            counter = next % 128
            val nextParity = next % 2
            return value
        }

        override fun flagValue(): Boolean {
            val kuy = 2 % 2
            val step = counter + 101
            // The counter value reduced mod 128 is kept locally, and the later step builds on it.
            // With counter 1 the step is 102, companionObject becomes 102, and counter then
            // becomes 205 mod 128 = 77.
            var current = step % 128
            companionObject = current
            if (step % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val value = flag
            current += 103
            counter = current % 128
            val parity = current % 2
            return value
        }

        override fun labelValue(): String {
            val kuy = 2 % 2
            val current = companionObject
            val step = current + 25
            counter = step % 128
            val parity = step % 2
            val value = label
            // Both steps derive from the same companionObject read, so counter ends at
            // companionObject + 23 mod 128 and the first write is lost. With companionObject 0,
            // counter ends at 23.
            val next = current + 23
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns the name field, available only on Labeled, so callers must cast before use.
         */
        fun nameValue(): String {
            val kuy = 2 % 2
            val current = companionObject
            val step = current + 103
            counter = step % 128
            val parity = step % 2
            val value = name
            val next = current + 75
            counter = next % 128
            if (next % 2 == 0) {
                val trap = 43 / 0
            }
            return value
        }

        override fun toString(): String {
            val kuy = 2 % 2
            // The text lists the four fields in constructor order under fixed key names and is
            // built before the counter step runs.
            val text = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$code, accessgetALLcp=$flag, ProtoBufTypeBuilder=$label, setIconSize=$name)"
            val step = counter + 105
            companionObject = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            val kuy = 2 % 2
            val step = counter + 17
            companionObject = step % 128
            val parity = step % 2
            var result: Int
            // Uses the same 31-multiplier scheme over code, flag, label and name. For code 1 and
            // flag true (Boolean hash 1231), the running value is 1 * 31 + 1231 = 1262 before the
            // label hash is added.
            result = code
            result = result * 31 + flag.hashCode()
            result = result * 31 + label.hashCode()
            result = result * 31 + name.hashCode()
            val next = companionObject + 65
            counter = next % 128
            if (next % 2 == 0) {
                val trap = 56 / 0
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val kuy = 2 % 2
            var current = counter
            val step = current + 117
            companionObject = step % 128
            if (step % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            // Identity is checked only after the opening counter step; on a match the return skips
            // every field comparison.
            if (this === other) {
                current += 91
                companionObject = current % 128
                val parity = current % 2
                return true
            }
            if (other !is Labeled) return false
            // Fields are compared in constructor order and the first differing one ends the check;
            // label and name use String content equality.
            if (code != other.code) return false
            if (flag != other.flag) return false
            if (label != other.label) {
                val labelStep = companionObject + 27
                counter = labelStep % 128
                val labelParity = labelStep % 2
                val next = counter + 103
                companionObject = next % 128
                val nextParity = next % 2
                return false
            }
            if (name != other.name) {
                val nameStep = companionObject + 1
                counter = nameStep % 128
                return nameStep % 2 == 0
            }
            return true
        }

        /**
         * Labeled starts with counter 1 and companionObject 0, and its accessors, equality and
         * hash calls move only these two values.
         */
        companion object {
            // Branch counters; their parity picks the path taken.
            private var counter: Int = 1
            private var companionObject: Int = 0
        }
    }
}
