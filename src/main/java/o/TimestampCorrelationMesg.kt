/*
 * Pairs a caption with a locale as a value object with its own equality, hash and string form. The
 * counters live in the companion, so all instances and methods share them, and the branch a call
 * takes depends on the calls made before it.
 */
package o

import com.raltabex.dto.Caption
import java.util.Locale

class TimestampCorrelationMesg(private val caption: Caption, private val locale: Locale) {
    override fun toString(): String {
        val text = "TimestampCorrelationMesg(accessgetALLcp=$caption, ProtoBufTypeBuilder=$locale)"
        val step = sequenceB + 103
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun hashCode(): Int {
        val step = sequenceA + 3
        sequenceB = step % 128
        // The formula follows step parity: on a first call sequenceA is 0, step is 3, odd, so the
        // result is caption hash times 31 plus locale hash, and the check below sees 3 + 59 = 62,
        // even.
        val result = if (step % 2 == 0) {
            caption.hashCode() % 62 shl locale.hashCode()
        } else {
            caption.hashCode() * 31 + locale.hashCode()
        }
        val next = sequenceB + 59
        sequenceA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Only writes sequenceB, so it has no throwing branch and leaves sequenceA unchanged.
     */
    fun getLocale(): Locale {
        val counter = sequenceA
        sequenceB = (counter + 117) % 128
        val value = locale
        sequenceB = (counter + 7) % 128
        return value
    }

    fun getCaption(): Caption {
        val step = sequenceA + 113
        sequenceB = step % 128
        // step is even exactly when sequenceA is odd, since 113 is odd.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return caption
    }

    override fun equals(other: Any?): Boolean {
        val step = sequenceA + 101
        var counter = step % 128
        sequenceB = counter
        if (this === other) {
            sequenceA = (counter + 1) % 128
            counter += 47
            sequenceA = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is TimestampCorrelationMesg) {
            return false
        }
        // Equal only when caption and locale both match; a differing caption returns false before
        // locale is compared.
        if (caption == other.caption) {
            if (locale != other.locale) {
                val next = sequenceA + 49
                sequenceB = next % 128
                val last = sequenceB + 73
                sequenceA = last % 128
                return false
            }
            return true
        }
        val next = sequenceA + 17
        sequenceB = next % 128
        return false
    }

    companion object {
        // Call counters; their parity selects the branches above.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }
}
