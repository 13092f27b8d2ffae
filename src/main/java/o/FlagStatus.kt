/*
 * Models a two-case status: Flags carries two independent booleans and gives them value semantics
 * through equals, hashCode and toString, while Other is a singleton with no flag data. Flags
 * methods also step a pair of private counters kept mod 128 in the Flags companion. Because the
 * companion is shared by all Flags instances, a call on one instance moves the counters that the
 * next call on any instance reads.
 */
package o

sealed class FlagStatus {
    class Flags(private val firstFlag: Boolean, private val secondFlag: Boolean) : FlagStatus() {

        fun isFirstSet(): Boolean {
            val i = 2 % 2
            val i1 = predicateSeed
            val i2 = i1 + 29
            predicateState = i2 % 128
            val i3 = i2 % 2
            val value = firstFlag
            val i4 = i1 + 117
            predicateState = i4 % 128
            val i5 = i4 % 2
            return value
        }

        fun isSecondSet(): Boolean {
            val i = 2 % 2
            val i1 = predicateSeed + 83
            predicateState = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return secondFlag
        }

        /**
         * Equal when other is this same instance, or a Flags whose firstFlag and secondFlag both
         * match. Any non-Flags argument, null included, yields false.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Flags) {
                val i1 = predicateSeed + 77
                predicateState = i1 % 128
                val i2 = i1 % 2
                return false
            }
            val flags = other
            if (firstFlag != flags.firstFlag) {
                return false
            }
            if (secondFlag != flags.secondFlag) {
                return false
            }
            val i1 = predicateSeed + 37
            predicateState = i1 % 128
            if (i1 % 2 != 0) {
                null.hashCode()
                throw NullPointerException()
            }
            return true
        }

        override fun hashCode(): Int {
            val i3 = 2 % 2
            val i = predicateState + 41
            predicateSeed = i % 128
            val i4 = if (i % 2 == 0) {
                (firstFlag.hashCode() shr 25) - secondFlag.hashCode()
            } else {
                // On this branch the standard Boolean hash codes apply, so Flags(true, false)
                // hashes to 1231 * 31 + 1237 = 39398.
                firstFlag.hashCode() * 31 + secondFlag.hashCode()
            }
            val i2 = predicateState + 91
            predicateSeed = i2 % 128
            val i5 = i2 % 2
            return i4
        }

        /**
         * Renders both flag values, in constructor order, inside the fixed label text.
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + firstFlag + ", setIconSize=" + secondFlag + ")"
            val i1 = predicateState + 119
            predicateSeed = i1 % 128
            val i2 = i1 % 2
            return s
        }

        companion object {
            private var predicateSeed = 1
            private var predicateState = 0
        }
    }

    /**
     * Holds no flags. Its own counter pair is separate from the pair in the Flags companion.
     */
    object Other : FlagStatus() {
        private var predicateState = 0
        private var predicateSeed = 1

        init {
            predicateSeed = 1
            val i = predicateState + 45
            predicateSeed = i % 128
            if (i % 2 == 0) {
                val i1 = 96 / 0
            }
        }
    }
}
