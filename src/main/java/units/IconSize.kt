/*
 * Wraps one integer icon size and gives it value semantics: size and hashCode return the stored
 * number, and equals compares it with another IconSize. Every member also advances the two shared
 * companion counters, each kept in 0..127 by its modulo 128 step. The values returned by size,
 * hashCode and toString do not depend on those counters.
 */
package units

public class IconSize(private val iconSize: Int) {

    private companion object {
        // Shared counters advanced by every member call
        private var sequence = 0
        private var state = 1
    }

    override fun toString(): String {
        when (2 % 2) {}
        val text = "getCreatedWorkers(setIconSize=${iconSize})"
        // Example: with sequence at 120, next is 231, so state becomes 231 % 128 = 103.
        val next = sequence + 111
        state = next % 128
        when (next % 2) {}
        return text
    }

    override fun hashCode(): Int {
        when (2 % 2) {}
        val next = state + 89
        sequence = next % 128
        val current = sequence
        when (next % 2) {}
        val value = this.iconSize
        val next2 = current + 15
        state = next2 % 128
        when (next2 % 2) {}
        return value
    }

    public fun size(): Int {
        when (2 % 2) {}
        val current = sequence
        val next = current + 93
        state = next % 128
        when (next % 2) {}
        val value = this.iconSize
        // Built from the sequence value read earlier, so state ends as (sequence + 45) % 128,
        // replacing the value set above.
        val next2 = current + 45
        state = next2 % 128
        when (next2 % 2) {}
        return value
    }

    override fun equals(p0: Any?): Boolean {
        when (2 % 2) {}
        val next = state + 63
        var current = next % 128
        sequence = current
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (this === p0) {
            return true
        }
        if (p0 !is IconSize) {
            current += 57
            state = current % 128
            when (current % 2) {}
            return false
        }
        // Equal sizes compare equal, which keeps equals consistent with hashCode returning the
        // same integer.
        return iconSize == p0.iconSize
    }

}
