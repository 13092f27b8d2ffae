/*
 * Defines a sealed family of small value records, each holding three bytes and in two cases extra
 * long fields, and each replacing the generated equals, hashCode and toString with its own
 * versions. Every subclass has a companion pair of integers, counter and seed, shared by all of
 * its instances. Each of these methods reads one of the pair and rewrites the other with an
 * add-then-modulo-128 step, so a call sees state left by earlier calls on any instance of the same
 * class. Equality compares fields in declared order, and hashing folds the fields with multiplier
 * 31.
 */
package o

/**
 * Sealed, so every subclass is declared inside this class and a when over Tuple can be exhaustive.
 */
sealed class Tuple {
    /**
     * Three bytes plus two longs; fourth and fifth are private but can be read through the
     * fourth() and fifth() methods.
     */
    data class Wide(
        val first: Byte,
        val second: Byte,
        val third: Byte,
        private val fourth: Long,
        private val fifth: Long
    ) : Tuple() {
        /**
         * Companion fields are static per class, so all Wide instances share one counter and one
         * seed. Both start nonnegative and every write is a nonnegative sum taken modulo 128, so
         * they stay within 0..127.
         */
        companion object {
            // Call counters; their parity decides some branches below.
            private var counter = 0
            private var seed = 1
        }

        override fun toString(): String {
            // The labels in this template are fixed text that need not match the property names;
            // the values fill them in declared order.
            val result = "ProtoBufTypeBuilder(accessgetALLcp=$first, setIconSize=$second, findIgnoreUnknownProperties=$third, ProtoBufTypeBuilder=$fourth, BuiltInFictitiousFunctionClassFactory=$fifth)"
            // Example: with seed 1, next is 6 and counter becomes 6.
            val next = seed + 5
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            val next = seed + 109
            counter = next % 128
            return if (next % 2 != 0) {
                (((first % 114 - second) % 94 % third) shr 110 shl fourth.hashCode() shl 101) * fifth.hashCode()
            } else {
                // Standard 31-based fold, where each Long is reduced by Long.hashCode, the xor of
                // its high and low 32 bits. For bytes 1, 2, 3 and both longs 0 this gives 33, then
                // 1026, then 31806, then 985986.
                31 * (31 * (31 * (31 * first + second) + third) + fourth.hashCode()) + fifth.hashCode()
            }
        }

        /**
         * Both writes to seed use the same counter snapshot, so only (counter + 17) % 128 remains;
         * with counter 5, seed ends at 22.
         */
        fun fourth(): Long {
            val current = counter
            seed = (current + 27) % 128
            val value = fourth
            seed = (current + 17) % 128
            return value
        }

        /**
         * Sets seed to (counter + 81) % 128 before returning the private field; for example,
         * counter 0 gives seed 81.
         */
        fun fifth(): Long {
            val next = counter + 81
            seed = next % 128
            val value = fifth
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            // An identity match returns without touching companion state.
            if (this === other) return true
            if (other !is Wide) {
                // A null argument also lands here, because null is not a Wide.
                seed = (counter + 81) % 128
                return false
            }

            // Fields are compared by value in declared order, and the first mismatch returns
            // false.
            if (first != other.first) return false
            if (second != other.second) return false
            if (third != other.third) return false
            if (fourth != other.fourth) return false
            if (fifth != other.fifth) {
                val next = counter + 77
                seed = next % 128
                if (next % 2 != 0) return false
            }

            return true
        }
    }

    data class Narrow(
        val first: Byte,
        val second: Byte,
        val third: Byte
    ) : Tuple() {
        /**
         * A separate static pair from Wide's, shared by all Narrow instances.
         */
        companion object {
            // Call counters; their parity decides some branches below.
            private var counter = 0
            private var seed = 1
        }

        override fun toString(): String {
            val result = "accessgetALLcp(ProtoBufTypeBuilder=$first, BuiltInFictitiousFunctionClassFactory=$second, accessgetALLcp=$third)"
            // With seed 1, counter becomes 62.
            counter = (seed + 61) % 128
            return result
        }

        override fun hashCode(): Int {
            val current = counter
            seed = (current + 25) % 128
            // Bytes widen to Int keeping their sign, so (1, 2, 3) gives 31 * 33 + 3 = 1026 and
            // (-1, 0, 0) gives -961.
            val hash = 31 * (31 * first + second) + third
            val next = current + 13
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val current = seed
            val next = current + 53
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }

            if (this === other) return true
            if (other !is Narrow) return false

            // Each mismatch branch writes counter from the seed snapshot taken at entry, with a
            // different offset per field: 51, 67 or 119.
            if (first != other.first) {
                counter = (current + 51) % 128
                return false
            }
            if (second != other.second) {
                counter = (current + 67) % 128
                return false
            }
            if (third != other.third) {
                counter = (current + 119) % 128
                return false
            }

            return true
        }
    }

    data class Small(
        val first: Byte,
        val second: Byte,
        val third: Byte
    ) : Tuple() {
        /**
         * A static pair shared by all Small instances and separate from the other subclasses.
         */
        companion object {
            // Call counters; their parity decides some branches below.
            private var seed = 1
            private var counter = 0
        }

        override fun toString(): String {
            val result = "setIconSize(accessgetALLcp=$first, setIconSize=$second, findIgnoreUnknownProperties=$third)"
            // With counter 0, seed becomes 83.
            seed = (counter + 83) % 128
            return result
        }

        override fun hashCode(): Int {
            val current = counter
            seed = (current + 103) % 128
            // Same three-byte fold as Narrow, so equal fields give equal hashes in both classes.
            val hash = 31 * (31 * first + second) + third
            val next = current + 83
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            // Unlike Narrow, an identity match here also writes counter; with seed 1 it becomes
            // 48.
            if (this === other) {
                counter = (seed + 47) % 128
                return true
            }
            if (other !is Small) {
                seed = (counter + 17) % 128
                return false
            }
            if (first != other.first) {
                counter = (seed + 123) % 128
                return false
            }
            if (second != other.second) {
                counter = (seed + 9) % 128
                return false
            }

            // The last field decides the result directly, with no state write.
            return third == other.third
        }
    }

    data class Packed(
        val first: Byte,
        val second: Byte,
        val third: Byte
    ) : Tuple() {

        companion object {
            // Call counters; their parity decides some branches below.
            private var seed = 1
            private var counter = 0
        }

        override fun toString(): String {
            val result = "BuiltInFictitiousFunctionClassFactory(setIconSize=$first, accessgetALLcp=$second, BuiltInFictitiousFunctionClassFactory=$third)"
            // With seed 1, counter becomes 26.
            counter = (seed + 25) % 128
            return result
        }

        override fun hashCode(): Int {
            // Seed is written first, and its new value feeds counter. With counter 0, seed becomes
            // 117 and counter becomes (117 + 63) % 128 = 52.
            val updated = (counter + 117) % 128
            seed = updated
            val hash = 31 * (31 * first + second) + third
            val next = updated + 63
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Packed) {
                // The two writes are chained: with counter 0, seed becomes 53 and then counter
                // becomes 70.
                val updated = (counter + 53) % 128
                seed = updated
                counter = (updated + 17) % 128
                return false
            }

            if (first != other.first) {
                val next = counter + 5
                seed = next % 128
                return next % 2 == 0
            }
            // The second and third fields return their comparison without any state write.
            if (second != other.second) return false

            return third == other.third
        }
    }

    data class Flags(
        val first: Byte,
        val second: Byte,
        val third: Byte
    ) : Tuple() {

        companion object {
            // Call counters; their parity decides some branches below.
            private var seed = 1
            private var counter = 0
        }

        override fun toString(): String {
            val result = "findIgnoreUnknownProperties(accessgetALLcp=$first, findIgnoreUnknownProperties=$second, setIconSize=$third)"
            // With seed 1, counter becomes 88.
            counter = (seed + 87) % 128
            return result
        }

        override fun hashCode(): Int {
            // With counter 0, seed becomes 15 and then counter becomes 130 % 128 = 2.
            val updated = (counter + 15) % 128
            seed = updated
            val hash = 31 * (31 * first + second) + third
            counter = (updated + 115) % 128
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val next = seed + 47
            val current = next % 128
            // Counter is written before the identity check, so every call changes it, whatever the
            // argument.
            counter = current
            if (next % 2 != 0) {
                throw NullPointerException()
            }

            if (this === other) return true
            if (other !is Flags) {
                // Mismatch branches write seed from the value just stored in counter, with offsets
                // 7, 17 and 65 depending on which check failed.
                seed = (current + 7) % 128
                return false
            }
            if (first != other.first) {
                seed = (current + 17) % 128
                return false
            }
            if (second != other.second) {
                seed = (current + 65) % 128
                return false
            }

            return third == other.third
        }
    }

    /**
     * Three bytes and three longs; only fourth is private, and it can be read through fourth().
     */
    data class Timed(
        val first: Byte,
        val second: Byte,
        val third: Byte,
        private val fourth: Long,
        val fifth: Long,
        val sixth: Long
    ) : Tuple() {

        companion object {
            // Call counters; their parity decides some branches below.
            private var counter = 0
            private var seed = 1
        }

        override fun toString(): String {
            val result = "ChannelKtcollect1(findIgnoreUnknownProperties=$first, accessgetALLcp=$second, getCertificatePinner=$third, ProtoBufTypeBuilder=$fourth, setIconSize=$fifth, BuiltInFictitiousFunctionClassFactory=$sixth)"
            // With counter 0, seed becomes 73.
            seed = (counter + 73) % 128
            return result
        }

        override fun hashCode(): Int {
            counter = (seed + 33) % 128
            // Six-field fold. Both writes to counter use the same seed, so the final counter is
            // (seed + 99) % 128; for example, seed 1 gives 100.
            val hashCode = 31 * (31 * (31 * (31 * (31 * first + second) + third) + fourth.hashCode()) + fifth.hashCode()) + sixth.hashCode()
            counter = (seed + 99) % 128
            return hashCode
        }

        /**
         * As in Wide, only the second write to seed remains, (counter + 113) % 128; counter 20
         * gives 5.
         */
        fun fourth(): Long {
            val current = counter
            seed = (current + 31) % 128
            val value = fourth
            seed = (current + 113) % 128
            return value
        }

        override fun equals(other: Any?): Boolean {
            val current = counter
            val updated = (current + 21) % 128
            // Seed is written before any check, and later branches derive counter from this value.
            // With counter 0, seed becomes 21, and an identity match then sets counter to 42.
            seed = updated

            if (this === other) {
                counter = (updated + 21) % 128
                return true
            }
            if (other !is Timed) return false
            if (first != other.first) return false
            if (second != other.second) {
                counter = (updated + 111) % 128
                return false
            }
            if (third != other.third) {
                // This branch writes seed again from the entry snapshot, replacing the earlier
                // value; with counter 0, seed becomes 49.
                seed = (current + 49) % 128
                return false
            }
            // The long fields are compared by value after the bytes, in declared order.
            if (fourth != other.fourth) return false
            if (fifth != other.fifth) return false
            if (sixth != other.sixth) return false

            val next = updated + 123
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
    }
}
