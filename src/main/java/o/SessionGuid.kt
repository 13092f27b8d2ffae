/*
 * Holds a Callback, two Booleans, an Int and a DurationKey-to-Duration map, and exposes them
 * through read-only properties, copy and value-based equals, hashCode and toString. Nearly every
 * member also updates two counters shared by all instances, always taking the new value modulo
 * 128. Several members then throw when a counter sum has a given parity, so whether a call returns
 * depends on the order of earlier calls across every instance.
 */
package o

import kotlin.time.Duration

class SessionGuid(
    callback: Callback,
    enabled: Boolean,
    size: Int,
    flag: Boolean,
    durations: Map<DurationKey, Duration>,
) {
    /**
     * The counters start at 0 and 1, and every write keeps them in 0..127.
     */
    private companion object {
        private var counterA = 0
        private var counterB = 1
    }

    private val callbackValue = callback
    private val enabledValue = enabled
    private val sizeValue = size
    private val flagValue = flag
    private val durationsValue = durations

    /**
     * The stored callback is returned only when counterB + 101 is even; with counterB at 1 the sum
     * is 102, so the read succeeds and counterA becomes 102.
     */
    val callback: Callback
        get() {
            val start = counterB
            counterA = (start + 3) % 128
            val value = callbackValue
            val i = start + 101
            counterA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * This getter throws when counterA + 119 is even; with counterA at 0 the sum is 119, so the
     * value is returned and counterB ends at 87.
     */
    val enabled: Boolean
        get() {
            var start = counterA
            val i = start + 119
            counterB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val value = enabledValue
            start += 87
            counterB = start % 128
            return value
        }

    val size: Int
        get() {
            val i = counterB + 103
            var i2 = i % 128
            counterA = i2
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val value = sizeValue
            i2 += 7
            counterB = i2 % 128
            return value
        }

    /**
     * Unlike the other getters this one never throws; it only steps both counters.
     */
    val flag: Boolean
        get() {
            val i = counterA + 103
            val i2 = i % 128
            counterB = i2
            val value = flagValue
            counterA = (i2 + 29) % 128
            return value
        }

    val durations: Map<DurationKey, Duration>
        get() {
            var start = counterB
            val i = start + 79
            counterA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val value = durationsValue
            start += 29
            counterA = start % 128
            return value
        }

    /**
     * Each argument defaults to this instance's value, with size and durations read through
     * helpers that also step the counters. The new object is built before the parity check, so a
     * throw discards it.
     */
    fun copy(
        callback: Callback = callbackValue,
        enabled: Boolean = enabledValue,
        size: Int = sizeForCopy(),
        flag: Boolean = flagValue,
        durations: Map<DurationKey, Duration> = durationsForCopy(),
    ): SessionGuid {
        val saveState = 2 % 2
        val copied = SessionGuid(callback, enabled, size, flag, durations)
        val i = counterB + 63
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return copied
    }

    // Default value of copy's size parameter.
    private fun sizeForCopy(): Int {
        val i = counterB + 121
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return sizeValue
    }

    // Default value of copy's durations parameter.
    private fun durationsForCopy(): Map<DurationKey, Duration> {
        val i = counterA + 43
        counterB = i % 128
        return durationsValue
    }

    /**
     * All five backing fields are listed under fixed labels, and the text is returned only when
     * counterB + 59 is even.
     */
    override fun toString(): String {
        val quotientOrInputMerger = 2 % 2
        val text = "getCurrentSessionGuid(setIconSize=${this.callbackValue}, accessgetALLcp=${this.enabledValue}, findIgnoreUnknownProperties=${this.sizeValue}, BuiltInFictitiousFunctionClassFactory=${this.flagValue}, ProtoBufTypeBuilder=${this.durationsValue})"
        val i = counterB + 59
        counterA = i % 128
        if (!(i % 2 != 0)) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * An odd counterA + 49 selects the 31-multiplier combination of all five fields, so with
     * counterA at 0 the sum is 49 and that branch runs; an even sum selects the shift-based
     * formula.
     */
    override fun hashCode(): Int {
        val saveState = 2 % 2
        val i = counterA + 49
        counterB = i % 128
        val saveState2 = if (i % 2 == 0) {
            ((((this.callbackValue.hashCode() % 19) shl this.enabledValue.hashCode() shl 82) - this.sizeValue) / 47 + this.flagValue.hashCode() shl 32) - this.durationsValue.hashCode()
        } else {
            (((this.callbackValue.hashCode() * 31 + this.enabledValue.hashCode()) * 31 + this.sizeValue) * 31 + this.flagValue.hashCode()) * 31 + this.durationsValue.hashCode()
        }
        val i2 = counterA + 21
        counterB = i2 % 128
        val i3 = i2 % 2
        return saveState2
    }

    /**
     * This throws when counterA + 99 is even; otherwise it checks identity, then type, then each
     * field in declaration order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val saveState = 2 % 2
        val i = counterA + 99
        var i2 = i % 128
        counterB = i2
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is SessionGuid) {
            i2 += 21
            counterA = i2 % 128
            return false
        }
        if (this.callbackValue != other.callbackValue) {
            return false
        }
        if (this.enabledValue != other.enabledValue) {
            return false
        }
        if (this.sizeValue != other.sizeValue) {
            val i3 = counterA + 125
            counterB = i3 % 128
            return false
        }
        if (this.flagValue != other.flagValue) {
            return false
        }
        return this.durationsValue == other.durationsValue
    }
}
