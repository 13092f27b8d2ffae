/*
 * Models a numeric state that is either a Value wrapping a Double or the single Empty object.
 * Value compares numbers with Double.compareTo and hashes with Double.hashCode, so equal values
 * always share a hash, including for NaN and signed zero. Empty equals only instances of Empty and
 * reports a fixed hash and text. The overrides also advance private counters kept modulo 128.
 */
package app

sealed class NumericState protected constructor() {
    /**
     * Holds one Double. Two Values are equal when compareTo returns zero, so Value(0.0) and
     * Value(-0.0) differ while two NaN values are equal.
     */
    class Value(val value: Double) : NumericState() {
        override fun toString(): String {
            val text = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + value + ")"
            val next = sequence + 15
            lastSequence = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            val next = lastSequence + 71
            sequence = next % 128
            val parity = next % 2
            // Double.hashCode follows the same bit-based rules as compareTo, which keeps it
            // consistent with equals above.
            val hash = value.hashCode()
            val next1 = sequence + 1
            lastSequence = next1 % 128
            if (next1 % 2 == 0) {
                val quotient = 76 / 0
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val seed = sequence
            val next = seed + 31
            lastSequence = next % 128
            val parity = next % 2
            if (this === other) {
                val next1 = seed + 93
                lastSequence = next1 % 128
                val parity1 = next1 % 2
                return true
            }
            // Any other type, including Empty, is never equal to a Value.
            if (other !is Value) {
                return false
            }
            return value.compareTo(other.value) == 0
        }

        /**
         * Shared by all Value instances and kept between 0 and 127 by the modulo steps.
         */
        private companion object {
            private var sequence: Int = 0
            private var lastSequence: Int = 1
        }
    }

    /**
     * Single instance standing for the absence of a number; its hash and text do not depend on any
     * field.
     */
    object Empty : NumericState() {
        private var sequence: Int = 0
        private var lastSequence: Int = 1

        init {
            val next = sequence + 99
            lastSequence = next % 128
            val parity = next % 2
        }

        override fun toString(): String {
            val next = sequence + 13
            var next1 = next % 128
            lastSequence = next1
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            next1 += 17
            sequence = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            return "ProtoBufTypeBuilder"
        }

        override fun hashCode(): Int {
            val next = sequence + 31
            val next1 = next % 128
            lastSequence = next1
            val parity = next % 2
            val next2 = next1 + 25
            sequence = next2 % 128
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return -884016377
        }

        override fun equals(other: Any?): Boolean {
            val seed = sequence
            val next = seed + 59
            val next1 = next % 128
            lastSequence = next1
            val parity = next % 2
            if (this === other) {
                return true
            }
            // Matches any reference typed as Empty, not only this one.
            if (other is Empty) {
                val next2 = seed + 11
                lastSequence = next2 % 128
                val parity1 = next2 % 2
                return true
            }
            // Reached only for non-Empty arguments, which always compare unequal.
            val next3 = next1 + 79
            sequence = next3 % 128
            val parity2 = next3 % 2
            return false
        }
    }
}
