/*
 * Sealed hierarchy of three navigation targets: Both holds a source plus NavigationArgs, while
 * Single and Holder each hold only a source, and callers read the source through navSource(). Each
 * subclass hand-writes value equality, hashing and toString over its constructor fields, so two
 * instances of one subclass with equal fields compare equal, while instances of different
 * subclasses fail the type check in equals. Every method also advances a tick and tock pair in its
 * subclass's companion object. That pair is shared by all instances of that subclass and is
 * separate from the other subclasses' pairs, so a call on any instance changes the values the next
 * call starts from.
 */
package app

import com.calmevan.navigation.common.NavigationSource

/**
 * Navigation variants that each carry an optional [NavigationSource].
 */
sealed class NavigationTarget {
    /**
     * Returns the source held by the variant, which may be null because every constructor defaults
     * it to null.
     */
    abstract fun navSource(): NavigationSource?

    class Both(
        private val source: NavigationSource? = null,
        private val builderRef: NavigationArgs? = null
    ) : NavigationTarget() {
        // Both parity branches pick source, and the branch depends only on the shared tick; e.g.
        // tick 1 gives 100, the even branch, leaving tock at 100 and tick at 107.
        public override fun navSource(): NavigationSource? {
            val i = 2 % 2
            val i1 = tick + 99
            var i2 = i1 % 128
            tock = i2
            val result: NavigationSource?
            if (i1 % 2 != 0) {
                result = source
                val i3 = 31 / 0
            } else {
                result = source
            }
            i2 += 7
            tick = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Returns the NavigationArgs given at construction, null by default; it reads tock and
        // writes tick, e.g. tock 0 gives 25, so tick ends at 25.
        public fun builder(): NavigationArgs? {
            val i = 2 % 2
            var i1 = tock
            val i2 = i1 + 25
            tick = i2 % 128
            val result: NavigationArgs?
            if (i2 % 2 == 0) {
                result = builderRef
                val i3 = 14 / 0
            } else {
                result = builderRef
            }
            i1 += 25
            tick = i1 % 128
            val i3 = i1 % 2
            return result
        }

        // Builds the text from both fields in declaration order; a null field appears as the word
        // null through string concatenation.
        public override fun toString(): String {
            val i = 2 % 2
            val instance = "ProtoBufTypeBuilder(setIconSize=" + source + ", findIgnoreUnknownProperties=" + builderRef + ")"
            val i2 = tock + 9
            tick = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 94 / 0
            }
            return instance
        }

        // Combines the fields the way a data class would: the source hash times 31 plus the args
        // hash, each null counting as 0; e.g. a source hash of 4 and null args yields 124.
        public override fun hashCode(): Int {
            val i = 2 % 2
            val value = source
            val i1 = 0
            val i2: Int
            if (value == null) {
                val i3 = tick + 23
                tock = i3 % 128
                val i4 = i3 % 2
                i2 = 0
            } else {
                i2 = value.hashCode()
                val i3 = tock + 67
                tick = i3 % 128
                val i4 = i3 % 2
            }
            val value2 = builderRef
            // i1 is 0 here, so a null builderRef adds nothing to the sum.
            return i2 * 31 + (value2?.hashCode() ?: i1)
        }

        // Identical references match at once, and any non-Both argument, null included, fails;
        // otherwise source and builderRef must each be equal by their own equals.
        override fun equals(key: Any?): Boolean {
            val i = 2 % 2
            var tickValue = tick
            val i1 = tickValue + 17
            tock = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === key) {
                return true
            }
            if (key !is Both) {
                tickValue += 95
                tock = tickValue % 128
                val i2 = tickValue % 2
                return false
            }
            if (source != key.source) {
                val i2 = tock + 111
                tick = i2 % 128
                if (i2 % 2 == 0) {
                    val i3 = 65 / 0
                }
                return false
            }
            if (builderRef != key.builderRef) {
                val tickValue2 = tick
                val i2 = tickValue2 + 107
                tock = i2 % 128
                val i3 = i2 % 2
                val i4 = tickValue2 + 29
                tock = i4 % 128
                val i5 = i4 % 2
                return false
            }
            return true
        }

        // One pair for every Both instance, kept between 0 and 127 by the modulo on each write.
        companion object {
            // Branch-state counters
            private var tick = 1
            private var tock = 0
        }
    }

    /**
     * Variant holding only a source, so its equality, hash and text depend on that single field.
     */
    class Single(private val source: NavigationSource? = null) : NavigationTarget() {
        /**
         * Both counter writes start from the same tick reading, so tock ends at tick plus 23, e.g.
         * 24 when tick is 1.
         */
        public override fun navSource(): NavigationSource? {
            val i = 2 % 2
            val i1 = tick
            val i2 = i1 + 93
            tock = i2 % 128
            val i3 = i2 % 2
            val result: NavigationSource? = source
            val i4 = i1 + 23
            tock = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        public override fun toString(): String {
            val i = 2 % 2
            val instance = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + source + ")"
            val i1 = tock + 1
            tick = i1 % 128
            val i2 = i1 % 2
            return instance
        }

        /**
         * The hash is the source's own hash, or 0 when source is null, so equal sources give equal
         * hashes, matching equals.
         */
        public override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = tock + 73
            var i2 = i1 % 128
            tick = i2
            val i3 = i1 % 2
            val value = source
            val result: Int
            if (value == null) {
                i2 += 77
                tock = i2 % 128
                val i5 = i2 % 2
                result = 0
            } else {
                result = value.hashCode()
            }
            val i5 = tock + 29
            tick = i5 % 128
            val i6 = i5 % 2
            return result
        }

        /**
         * Follows the same order as Both.equals over one field: reference check, then type check,
         * then source comparison.
         */
        public override fun equals(key: Any?): Boolean {
            val i = 2 % 2
            if (this === key) {
                val i1 = tock + 105
                tick = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (key !is Single) {
                val i1 = tick + 77
                tock = i1 % 128
                val i2 = i1 % 2
                return false
            }
            if (source != key.source) {
                return false
            }
            return true
        }

        companion object {
            // Branch-state counters
            private var tick = 1
            private var tock = 0
        }
    }

    /**
     * Has the same single-field shape as Single but is a distinct type, so a Holder and a Single
     * with the same source are not equal.
     */
    class Holder(private val source: NavigationSource? = null) : NavigationTarget() {
        /**
         * tock takes tick plus 7, and tick then takes that plus 55; e.g. tick 1 gives tock 8 and
         * tick 63.
         */
        public override fun navSource(): NavigationSource? {
            val i = 2 % 2
            val i1 = tick + 7
            val i2 = i1 % 128
            tock = i2
            val i3 = i1 % 2
            val result: NavigationSource? = source
            val i4 = i2 + 55
            tick = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 93 / 0
            }
            return result
        }

        public override fun toString(): String {
            val i = 2 % 2
            val instance = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + source + ")"
            val i1 = tock + 11
            tick = i1 % 128
            val i2 = i1 % 2
            return instance
        }

        /**
         * The counter writes on either branch have no effect on the returned value, which is the
         * source hash or 0 for null.
         */
        public override fun hashCode(): Int {
            val i = 2 % 2
            val value = source
            val result: Int
            if (value == null) {
                val i2 = tock + 125
                tick = i2 % 128
                val i3 = i2 % 2
                result = 0
            } else {
                result = value.hashCode()
            }
            val i2 = tock + 61
            tick = i2 % 128
            val i3 = i2 % 2
            return result
        }

        /**
         * A Single or Both argument fails the type check even when its source is equal.
         */
        public override fun equals(key: Any?): Boolean {
            val i = 2 % 2
            if (this === key) {
                val i1 = tock + 27
                tick = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 42 / 0
                }
                return true
            }
            if (key !is Holder) {
                val i1 = tock + 77
                tick = i1 % 128
                val i2 = i1 % 2
                return false
            }
            if (source != key.source) {
                return false
            }
            return true
        }

        companion object {
            // Branch-state counters
            private var tick = 1
            private var tock = 0
        }
    }
}
