/*
 * Models up to three optional double readings as a sealed type with two cases: Values, which
 * carries the readings, and the singleton Empty, which carries none. Values has value semantics,
 * so two instances with equal fields compare equal and hash alike. It exposes the private first
 * reading only through firstValue. Its members also update counters in a companion object that all
 * Values instances share.
 */
package app

sealed class Measurements {

    class Values(
        private val first: Double? = null,
        @JvmField val second: Double? = null,
        @JvmField val third: Double? = null
    ) : Measurements() {
        /**
         * Read-only view of the private first reading; it is null when that reading was not given.
         */
        val firstValue: Double?
            get() {
                val zero = 2 % 2
                val next = counterA + 95
                counterB = next % 128
                val parity = next % 2
                val value = first
                if (parity != 0) {
                    val quotient = 90 / 0
                }
                return value
            }

        override fun toString(): String {
            val zero = 2 % 2
            // String concatenation writes each null field as the text null.
            val text = "setIconSize(accessgetALLcp=" + first + ", setIconSize=" + second +
                ", ProtoBufTypeBuilder=" + third + ")"
            val next = counterA + 67
            counterB = next % 128
            val parity = next % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = counterA + 29
            counterB = next % 128
            val parity = next % 2
            // Combines the three field hashes as 961*h1 + 31*h2 + h3, with a null field counting
            // as 0. Values with all fields null hash to 0, which matches equals over the same
            // three fields.
            val firstHash = first?.hashCode() ?: 0
            val secondHash: Int
            if (second == null) {
                val check = counterA + 1
                counterB = check % 128
                val checkParity = check % 2
                secondHash = 0
            } else {
                secondHash = second.hashCode()
            }
            return (firstHash * 31 + secondHash) * 31 + (third?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val next = counterA + 97
                counterB = next % 128
                return next % 2 == 0
            }
            // Values is final, so only another Values can match; Empty or any other type never
            // does.
            if (other !is Values) {
                return false
            }
            // Compared as objects, so equals() semantics apply rather than IEEE comparison.
            if ((first as Any?) != other.first) {
                val next = counterA + 117
                counterB = next % 128
                val parity = next % 2
                return false
            }
            if ((second as Any?) != other.second) {
                return false
            }
            return (third as Any?) == other.third
        }

        // Counters behind the parity checks in the members above.
        private companion object {
            var counterA = 1
            var counterB = 0
        }
    }

    object Empty : Measurements() {
        private var counterA = 0
        private var counterB = 1

        init {
            val next = counterA + 21
            counterB = next % 128
            val parity = next % 2
        }
    }
}
