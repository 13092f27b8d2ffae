/*
 * Holds a time, an enabled flag and a callback that receives this holder, with equality and
 * hashing over all three fields and one accessor per field. The methods also advance the companion
 * counters seed and guard, which all instances share, so calls on one instance change state that
 * the others read.
 */
package app

import org.joda.time.DateTime

class ScheduledCallback(
    private val time: DateTime,
    private val enabled: Boolean,
    private val callback: (ScheduledCallback) -> Unit
) {

    /**
     * Fields are checked in the order time, enabled, callback; callbacks compare through the
     * function objects' own equals, so two separately created lambdas need not be equal.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i3 = guard + 65
            seed = i3 % 128
            val i4 = i3 % 2
            return true
        }
        if (other !is ScheduledCallback) {
            return false
        }
        if (time != other.time) {
            val i5 = guard + 95
            seed = i5 % 128
            val i6 = i5 % 2
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (callback != other.callback) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i3 = guard + 75
        seed = i3 % 128
        // The formula depends on the parity of guard + 75: with guard 1 the sum 76 is even and the
        // shift form is used, while with guard 2 the sum 77 is odd and the 31-multiplier form is
        // used.
        val iHashCode = if (i3 % 2 == 0) {
            ((time.hashCode() shl 3) % enabled.hashCode() * 69) shl callback.hashCode()
        } else {
            (time.hashCode() * 31 + enabled.hashCode()) * 31 + callback.hashCode()
        }
        val i4 = seed + 89
        guard = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return iHashCode
    }

    override fun toString(): String {
        val i = 2 % 2
        val str = "nanosecondTimestamps(ProtoBufTypeBuilder=" + time + ", accessgetALLcp=" + enabled +
            ", setIconSize=" + callback + ")"
        val i3 = guard + 101
        seed = i3 % 128
        val i4 = i3 % 2
        return str
    }

    fun isEnabled(): Boolean {
        val i = 2 % 2
        val i3 = guard + 31
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    fun callback(): (ScheduledCallback) -> Unit {
        val i = 2 % 2
        // Both parity checks below use seed as it was read at entry.
        val current = seed
        val i2 = current + 63
        guard = i2 % 128
        val i3 = i2 % 2
        val result = callback
        val i4 = current + 85
        guard = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun time(): DateTime {
        val i = 2 % 2
        val i3 = seed + 103
        guard = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return time
    }

    companion object {
        // Call counters; their parity keeps the throwing branches unreachable.
        private var seed = 1
        private var guard = 0
    }
}
