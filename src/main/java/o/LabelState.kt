/*
 * Models a label as a sealed hierarchy whose base stores an optional string and returns it from
 * getLabel(), with Empty carrying none and four value-carrying subtypes. Labeled, Titled,
 * Described and Captioned each expose value, compare by their own type plus value, hash the value
 * and print it after a fixed prefix in toString(). Each subtype declares its own private
 * branchCounter and branchSeed, which its members read and advance instead of the base pair that
 * getLabel() uses. Because each equals checks its own type, a Labeled and a Titled holding the
 * same value are not equal.
 */
package o

sealed class LabelState(private val label: String? = null) {

    /**
     * Returns the string handed to the base constructor: the subtype's value for the four
     * value-carrying subtypes and null for Empty.
     */
    fun getLabel(): String? {
        val i = 2 % 2
        val i1 = branchCounter + 101
        branchSeed = i1 % 128
        val i2 = branchSeed
        val i3 = i1 % 2
        val s = label
        val i4 = i2 + 121
        branchCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return s
    }

    private companion object {
        // Counters that drive the branch checks in this class.
        var branchCounter = 0
        var branchSeed = 1
    }

    /**
     * Passes value to the base constructor, so getLabel() and value always agree.
     */
    class Labeled(@JvmField val value: String?) : LabelState(value) {
        override fun toString(): String {
            val i = 2 % 2
            // String concatenation turns a null value into the text null, so Labeled(null) prints
            // the prefix followed by null).
            val s = "accessgetALLcp(findIgnoreUnknownProperties=" + value + ")"
            val i1 = branchCounter + 27
            branchSeed = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            var seed = branchSeed
            val i1 = seed + 91
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val text = value
            val i2: Int
            // On this path a null value hashes to 0 and a non-null value uses String.hashCode, so
            // equal values give equal hashes.
            if (text == null) {
                seed += 49
                branchCounter = seed % 128
                val i3 = seed % 2
                i2 = 0
            } else {
                i2 = text.hashCode()
            }
            return i2
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Labeled) {
                val i1 = branchCounter + 47
                branchSeed = i1 % 128
                val i2 = i1 % 2
                return false
            }
            // != on nullable strings is null-aware: two null values count as equal, and null
            // against a non-null value is unequal.
            if (value != other.value) {
                val i1 = branchCounter + 53
                branchSeed = i1 % 128
                val i2 = branchSeed
                val i3 = i1 % 2
                val i4 = i2 + 19
                branchCounter = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }

        private companion object {
            /**
             * Labeled's own counters, separate from the base pair that getLabel() advances.
             */
            var branchCounter = 0
            var branchSeed = 1
        }
    }

    /**
     * Singleton with no label; its init runs once on first access and sets its own branchSeed to
     * (0 + 111) % 128 = 111.
     */
    object Empty : LabelState() {
        private var branchCounter = 0
        private var branchSeed = 1

        init {
            val i = branchCounter + 111
            branchSeed = i % 128
            val i1 = i % 2
        }
    }

    /**
     * Same shape as Labeled but a distinct type, so equals never matches a Labeled holding the
     * same value.
     */
    class Titled(@JvmField val value: String?) : LabelState(value) {
        override fun toString(): String {
            val i = 2 % 2
            val s = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=" + value + ")"
            val i1 = branchSeed + 123
            branchCounter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            var seed = branchSeed
            val i1 = seed + 31
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val text = value
            val i2: Int
            // For a null value the hash is the parity of seed = branchSeed + 119, e.g. branchSeed
            // 1 gives 120, which is even, so the result is 0; an odd sum gives 1.
            if (text == null) {
                seed += 119
                branchCounter = seed % 128
                i2 = if (seed % 2 != 0) 1 else 0
            } else {
                i2 = text.hashCode()
            }
            return i2
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            // Only another Titled can match, and its value decides the result, with null equal to
            // null.
            if (other is Titled) {
                if (value != other.value) {
                    val seed = branchSeed
                    val i1 = seed + 113
                    branchCounter = i1 % 128
                    val i2 = i1 % 2
                    val i3 = seed + 89
                    branchCounter = i3 % 128
                    val i4 = i3 % 2
                    return false
                }
                return true
            }
            val i1 = branchCounter + 33
            branchSeed = i1 % 128
            val i2 = i1 % 2
            return false
        }

        private companion object {
            var branchCounter = 0
            var branchSeed = 1
        }
    }

    class Described(@JvmField val value: String?) : LabelState(value) {
        override fun toString(): String {
            val i = 2 % 2
            val s = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + value + ")"
            val i1 = branchSeed + 43
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = branchSeed + 123
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The elvis fallback hashes a null value to 0; any other value uses String.hashCode.
            val i3 = value?.hashCode() ?: 0
            val i4 = branchSeed + 111
            branchCounter = i4 % 128
            val i5 = i4 % 2
            return i3
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var counter = branchCounter
            val i1 = counter + 27
            branchSeed = i1 % 128
            val i2 = i1 % 2
            if (this === other) {
                counter += 123
                branchSeed = counter % 128
                return counter % 2 != 0
            }
            // An object of another type is unequal; for another Described, differing values return
            // false and equal values, including both null, return true.
            if (other !is Described) {
                counter += 67
                branchSeed = counter % 128
                val i3 = counter % 2
                return false
            }
            if (value != other.value) {
                return false
            }
            return true
        }

        private companion object {
            var branchCounter = 0
            var branchSeed = 1
        }
    }

    class Captioned(@JvmField val value: String?) : LabelState(value) {
        override fun toString(): String {
            val i = 2 % 2
            // A null value prints as null inside the parentheses, as in the other subtypes.
            val s = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" +
                value + ")"
            val i1 = branchCounter + 65
            branchSeed = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = branchCounter + 109
            branchSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i3 = value?.hashCode() ?: 0
            val i4 = branchCounter + 101
            branchSeed = i4 % 128
            val i5 = i4 % 2
            return i3
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var counter = branchCounter
            val i1 = counter + 87
            branchSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                counter += 13
                branchSeed = counter % 128
                val i2 = counter % 2
                return true
            }
            if (other !is Captioned) {
                counter += 109
                branchSeed = counter % 128
                val i2 = counter % 2
                return false
            }
            // The final comparison is null-aware ==, so Captioned(null) equals another
            // Captioned(null).
            return value == other.value
        }

        private companion object {
            var branchCounter = 0
            var branchSeed = 1
        }
    }
}
