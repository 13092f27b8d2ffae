/*
 * A value object that pairs a numeric amount with an instant, an optional zone offset and a
 * chronology. Equality and hashing both cover all four fields.
 */
package common

import java.time.Instant
import java.time.ZoneOffset

/**
 * A [TimedValue] holding an [amount] at an [instant], with an optional zone [offset].
 */
class ZonedTimeValue(
    val amount: Double,
    override val instant: Instant,
    override val offset: ZoneOffset?,
    override val chronology: TimeMetadata
) : TimedValue {

    override fun equals(other: Any?): Boolean {
        // Because identity is checked first, an instance equals itself even when its amount is
        // NaN.
        if (this === other) return true
        if (other !is ZonedTimeValue) return false
        // Amounts are compared with IEEE rules, so two distinct instances with NaN amounts are
        // never equal.
        if (amount == other.amount) {
            if (instant != other.instant) return false
            // A null offset matches only another null offset.
            if (offset != other.offset) return false
            if (chronology != other.chronology) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + instant.hashCode()
        // A null offset adds 0 to the hash.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + chronology.hashCode()
        return result
    }

    /**
     * This empty companion gives a receiver for extension functions declared on
     * ZonedTimeValue.Companion.
     */
    companion object
}
