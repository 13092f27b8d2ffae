/*
 * Holds an optional span, epoch, instant and offset and gives them value equality. Two instances
 * are equal when all four fields are equal pairwise, and two nulls count as equal.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class CopticChronology : TimeSpec {
    private var era: TimeSpan? = null
    override var epoch: Epoch? = null
        private set
    override var instant: Instant? = null
        private set
    override var offset: ZoneOffset? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CopticChronology) {
            return false
        }
        if (era != other.era) {
            return false
        }
        if (instant != other.instant) {
            return false
        }
        if (offset != other.offset) {
            return false
        }
        if (epoch != other.epoch) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // era, instant and epoch go through !!, so hashCode throws NullPointerException if any of
        // them is null, while a null offset adds 0. The fields are folded in the order era,
        // instant, offset, epoch, with a multiplier of 31.
        var hashCode = era!!.hashCode()
        hashCode = hashCode * 31 + instant!!.hashCode()
        hashCode = hashCode * 31 + (offset?.hashCode() ?: 0)
        return hashCode * 31 + epoch!!.hashCode()
    }

    /**
     * The span associated with this instance.
     */
    fun span(): TimeSpan? {
        return era
    }

    companion object {
        private val oneSecond: TimeSpan = TimeSpans.ofMillis(1000)
    }
}
