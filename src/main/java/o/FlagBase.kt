/*
 * Models a flag setting as a sealed hierarchy with exactly two cases. The Disabled singleton
 * carries no values, and Flags carries two booleans. Flags writes equals, hashCode and toString by
 * hand so that instances holding the same pair of booleans compare equal and hash alike.
 */
package o

sealed class FlagBase private constructor() {

    /**
     * A singleton with no flag values; it is never equal to a Flags instance, because Flags.equals
     * rejects anything that is not a Flags.
     */
    object Disabled : FlagBase() {
        private var counterA = 0
        private var counterB = 1

        init {
            val z = counterA + 51
            counterB = z % 128
            var i = if (z % 2 == 0) 30 else 83
            if (i == 30) {
                i = 44 / 0
            }
        }
    }

    class Flags(
            val firstFlag: Boolean,
            val secondFlag: Boolean
    ) : FlagBase() {

        override fun equals(other: Any?): Boolean {
            var z = counterA + 59
            counterB = z % 128
            if (z % 2 == 0) {
                (null as Array<Any>?)!!.size
                if (this === other) {
                    z = counterB + 55
                    counterA = z % 128
                    z % 2
                    return true
                }
            } else if (this === other) {
                z = counterB + 55
                counterA = z % 128
                z % 2
                return true
            }
            // This covers null and the Disabled object as well as unrelated types.
            if (other !is Flags) {
                return false
            } else if (firstFlag != other.firstFlag) {
                z = counterA + 67
                counterB = z % 128
                z % 2
                z = counterA + 75
                counterB = z % 128
                z % 2
                return false
            } else {
                val z2 = secondFlag
                val z3 = other.secondFlag
                if (z2 != z3) {
                    z = counterB + 15
                    counterA = z % 128
                    return z % 2 != 0
                } else {
                    // Both booleans match, so two separately built Flags with the same values are
                    // equal.
                    return true
                }
            }
        }

        override fun hashCode(): Int {
            val i = 1
            var z = if (firstFlag) 1 else 0
            if (z != 0) {
                var c = counterA + 9
                counterB = c % 128
                c % 2
                c = counterB + 27
                counterA = c % 128
                c % 2
                z = 1
            }
            val v = if (secondFlag) 1 else 0
            // This is 31 times the first flag plus the second. For example, true,false gives 31,
            // false,true gives 1, both true give 32 and both false give 0, so each of the four
            // pairs hashes differently.
            return (z * 31) + (if (v == 0) v else i)
        }

        override fun toString(): String {
            // Labels firstFlag as cancel and secondFlag as values; for example, Flags(true, false)
            // prints valueOf(cancel=true, values=false).
            val s = "valueOf(cancel=$firstFlag, values=$secondFlag)"
            val i = counterB + 97
            counterA = i % 128
            return if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
                s
            } else {
                s
            }
        }

        companion object {
            private var counterA = 0
            private var counterB = 1
        }
    }

}
