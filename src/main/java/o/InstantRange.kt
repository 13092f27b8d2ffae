/*
 * Holds an optional start Instant, end Instant and RangeDetails behind read-only accessors, with
 * value equality over all three fields.
 */
package o

import java.time.Instant

class InstantRange {
    private var end: Instant? = null
    private var start: Instant? = null
    private var details: RangeDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InstantRange) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (details != other.details) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines start, end and details in that order with a multiplier of 31; a null details
        // contributes 0.
        return (((this.start!!.hashCode() * 31) + this.end!!.hashCode()) * 31) + (this.details?.hashCode() ?: 0)
    }

    fun startTime(): Instant? {
        return start
    }

    fun details(): RangeDetails? {
        return details
    }

    fun endTime(): Instant? {
        return end
    }
}
