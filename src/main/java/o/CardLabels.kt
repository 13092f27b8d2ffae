/*
 * Defines a card-label contract that exposes a target Reference plus a primary and a secondary
 * label, and two value-style implementations of it. Primary holds a label, a reference and a
 * sub-label, while Second adds an alias that only its own aliasName method returns. Each
 * implementation has its own pair of companion counters, phase and phaseHead, which every instance
 * of that class shares. Every member advances these counters modulo 128 and tests their parity
 * around returning its field. equals, hashCode and toString all work from the constructor fields
 * alone.
 */
package o

import app.Reference
interface CardLabels {

    /**
     * Both implementations return the Reference passed to their constructor, unchanged.
     */
    fun target(): Reference

    fun primaryLabel(): String

    fun secondaryLabel(): String

    /**
     * The three fields, in order label, reference and subLabel, define equality, the hash and the
     * printed text.
     */
    class Primary(
        private val label: String,
        private val reference: Reference,
        private val subLabel: String
    ) : CardLabels {

        /**
         * Steps the counters by 5 and then by 45 around reading the reference. Starting from phase
         * 0 and phaseHead 1, phase becomes 6 and phaseHead becomes 51.
         */
        override fun target(): Reference {

            val remainder = 2 % 2
            val u = phaseHead + 5
            var x = u % 128
            phase = x

            if (u % 2 != 0) {
                throw NullPointerException()
            }

            val reference = this.reference
            x += 45
            phaseHead = x % 128
            val w = x % 2

            return reference
        }

        /**
         * Both counter writes derive from a single read of phaseHead, so phase keeps (current +
         * 113) % 128. With phaseHead at 1, phase is briefly 8 and then ends at 114.
         */
        override fun primaryLabel(): String {

            val remainder = 2 % 2

            val current = phaseHead
            val s = current + 7
            phase = s % 128

            val j = s % 2

            val label = this.label

            val u = current + 113
            phase = u % 128

            if (u % 2 != 0) {
                val crash = 68 / 0
            }

            return label
        }

        /**
         * Both branches read the same subLabel. phaseHead is written twice from one read of phase,
         * so it keeps (phase + 121) % 128, which gives 121 when phase is 0.
         */
        override fun secondaryLabel(): String {

            val remainder = 2 % 2

            val current = phase
            val s = current + 9
            phaseHead = s % 128

            val subLabel: String
            if (s % 2 == 0) {
                subLabel = this.subLabel
                val crash = 28 / 0
            } else {
                subLabel = this.subLabel
            }

            val u = current + 121
            phaseHead = u % 128
            val value = u % 2

            return subLabel
        }

        /**
         * Folds label, reference and subLabel together with multiplier 31, so two objects that
         * equals accepts produce the same hash. The counter steps never feed into the result.
         */
        override fun hashCode(): Int {

            val remainder = 2 % 2

            val s = phaseHead + 73
            phase = s % 128

            val j = s % 2

            val hash = (this.label.hashCode() * 31 + this.reference.hashCode()) * 31 +
                    this.subLabel.hashCode()

            val a = phase + 29
            phaseHead = a % 128

            if (a % 2 == 0) {
                throw NullPointerException()
            }

            return hash
        }

        /**
         * Only another Primary can compare equal to this one.
         */
        override fun equals(other: Any?): Boolean {

            val remainder = 2 % 2

            if (this === other) {
                return true
            }
            if (other !is CardLabels.Primary) {
                return false
            }

            if (this.label != other.label) {

                val u = phaseHead + 77
                phase = u % 128

                return u % 2 != 0
            }

            // Once the references match, equality rests only on subLabel.
            if (this.reference == other.reference) {
                return this.subLabel == other.subLabel
            }

            val name = phase + 95
            phaseHead = name % 128

            if (name % 2 == 0) {
                val crash = 84 / 0
            }

            return false
        }

        /**
         * Prints all three fields in constructor order under fixed key names. The counter step
         * after the text is built does not alter it.
         */
        override fun toString(): String {

            val remainder = 2 % 2

            val name = this.label
            val id = this.reference
            val sub = this.subLabel

            val text = "accessgetALLcp(findIgnoreUnknownProperties=$name, BuiltInFictitiousFunctionClassFactory=$id, ProtoBufTypeBuilder=$sub)"

            val u = phaseHead + 11
            phase = u % 128
            val parity = u % 2

            return text
        }

        /**
         * These counters are per class, not per object, so their values depend on the order of
         * calls across every Primary instance.
         */
        companion object {
            private var phase = 0
            private var phaseHead = 1
        }
    }

    /**
     * Puts alias first among four fields. equals and hashCode cover alias, label, reference and
     * subLabel in that order.
     */
    class Second(
        private val alias: String,
        private val label: String,
        private val reference: Reference,
        private val subLabel: String
    ) : CardLabels {

        /**
         * Both writes to phase start from the same phaseHead read, so phase keeps (current + 67) %
         * 128. With phaseHead at 1, that leaves phase at 68.
         */
        override fun target(): Reference {

            val remainder = 2 % 2

            val current = phaseHead
            val z = current + 29
            phase = z % 128

            val j = z % 2

            val reference = this.reference

            val a = current + 67
            phase = a % 128

            if (a % 2 != 0) {
                throw NullPointerException()
            }

            return reference
        }

        /**
         * Sets phaseHead to (phase + 117) % 128, which is 117 when phase is 0, and tests the
         * parity of that sum.
         */
        override fun primaryLabel(): String {

            val remainder = 2 % 2

            val l = phase + 117
            phaseHead = l % 128

            val v = l % 2

            val label = this.label

            if (v == 0) {
                val crash = 58 / 0
            }

            return label
        }

        /**
         * Chains the two counters: phaseHead becomes (phase + 87) % 128, and phase becomes
         * phaseHead + 25, taken mod 128. Starting from phase 0, phaseHead ends at 87 and phase at
         * 112.
         */
        override fun secondaryLabel(): String {

            val remainder = 2 % 2

            val s = phase + 87
            var head = s % 128
            phaseHead = head

            val subLabel: String
            if (s % 2 == 0) {
                subLabel = this.subLabel
                val crash = 37 / 0
            } else {
                subLabel = this.subLabel
            }

            head += 25
            phase = head % 128
            val d = head % 2

            return subLabel
        }

        /**
         * Compares alias, then label, then reference, then subLabel, and returns false at the
         * first mismatch.
         */
        override fun equals(other: Any?): Boolean {

            val remainder = 2 % 2

            if (this === other) {

                val name = phaseHead + 99
                phase = name % 128
                val c = name % 2

                return true
            }
            if (other !is CardLabels.Second) {
                return false
            }

            if (this.alias != other.alias) {

                val step = phase + 45
                phaseHead = step % 128

                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }

            if (this.label != other.label) {
                return false
            }

            if (this.reference != other.reference) {
                return false
            }

            if (this.subLabel != other.subLabel) {

                val z = phaseHead + 55
                phase = z % 128
                val parity = z % 2

                return false
            }

            return true
        }

        /**
         * Exposes the alias, which the interface has no accessor for. Starting from phase 0,
         * phaseHead becomes 79 and phase becomes (79 + 113) % 128, which is 64.
         */
        fun aliasName(): String {

            val remainder = 2 % 2

            val k = phase + 79
            val head = k % 128
            phaseHead = head

            val parity = k % 2

            val alias = this.alias

            val u = head + 113
            phase = u % 128

            if (u % 2 != 0) {
                throw NullPointerException()
            }

            return alias
        }

        /**
         * The result equals alias·31³ + label·31² + reference·31 + subLabel, computed in Int
         * arithmetic that wraps on overflow. Both counter writes read the same phaseHead, so phase
         * keeps (phaseHead + 29) % 128.
         */
        override fun hashCode(): Int {

            val remainder = 2 % 2

            val z = phaseHead + 47
            phase = z % 128

            val v = z % 2

            val hash = ((this.alias.hashCode() * 31 + this.label.hashCode()) * 31 +
                    this.reference.hashCode()) * 31 + this.subLabel.hashCode()

            val name = phaseHead + 29
            phase = name % 128
            val parity = name % 2

            return hash
        }

        /**
         * Prints all four fields in constructor order.
         */
        override fun toString(): String {

            val remainder = 2 % 2

            val name = this.alias
            val g = this.label
            val id = this.reference
            val sub = this.subLabel

            val text = "findIgnoreUnknownProperties(setIconSize=$name, findIgnoreUnknownProperties=$g, accessgetALLcp=$id, BuiltInFictitiousFunctionClassFactory=$sub)"

            val u = phase + 67
            phaseHead = u % 128

            if (u % 2 == 0) {
                throw NullPointerException()
            }

            return text
        }

        /**
         * These are separate from Primary's counters, so calls on one class never move the
         * other's.
         */
        companion object {
            private var phase = 0
            private var phaseHead = 1
        }
    }
}
