/*
 * Serializable mutable pair of a zone and an amount, with equality, hashing and a string form over
 * both fields. Each method also updates the companion counters seed and guard, which every
 * instance shares.
 */
package app

import java.io.Serializable

class ZonedAmount : Serializable {
    @JvmField
    var zone: Zone? = null

    @JvmField
    var amount: Double = 0.0

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i3 = guard + 65
            seed = i3 % 128
            val i4 = seed
            val i5 = i3 % 2
            val i6 = i4 + 25
            guard = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ZonedAmount) {
            val i7 = seed + 91
            guard = i7 % 128
            val i8 = i7 % 2
            return false
        }
        // Amounts are compared with compareTo rather than ==, so NaN matches NaN and 0.0 differs
        // from -0.0.
        if (amount.compareTo(other.amount) != 0) {
            val i8 = seed + 63
            guard = i8 % 128
            val i9 = i8 % 2
            return false
        }
        // Zones must be the very same object, so two distinct Zone instances make the objects
        // unequal even if they would compare equal.
        if (zone !== other.zone) {
            val i9 = guard + 67
            seed = i9 % 128
            val i10 = i9 % 2
            return false
        }
        val i10 = seed + 79
        guard = i10 % 128
        val i11 = i10 % 2
        return true
    }

    /**
     * The zone is asserted non-null here, so hashing an instance whose zone is still null throws
     * NullPointerException.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i3 = seed + 25
        guard = i3 % 128
        return if (i3 % 2 != 0) {
            (amount.hashCode() ushr 34) shl zone!!.hashCode()
        } else {
            amount.hashCode() * 31 + zone!!.hashCode()
        }
    }

    override fun toString(): String {
        val i = 2 % 2
        val str = "newArray(findIgnoreUnknownProperties=" + amount + ", ProtoBufTypeBuilder=" + zone + ")"
        val i2 = seed + 93
        guard = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    companion object {
        // Call counters; their parity keeps the throwing branches unreachable.
        private var guard = 0
        private var seed = 1
    }
}
