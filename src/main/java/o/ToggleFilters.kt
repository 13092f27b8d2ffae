/*
 * Pairs a primary builder with a stream of entries as a value object with equality, hash and
 * string form; all instances share the companion counters, whose parity picks the hash formula and
 * whether the getters throw.
 */
package o

class ToggleFilters(private val primary: LongIterator.ProtoBufTypeBuilder, private val secondary: ValueStream<LongIterator.Entry>) {
    override fun toString(): String {
        val text = "ToggleFilters(accessgetALLcp=$primary, setIconSize=$secondary)"
        val step = sequenceA + 53
        sequenceB = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = sequenceB + 125
        sequenceA = step % 128
        val hashCode = primary.hashCode()
        // Even step divides primary hash mod 70 by the secondary hash; odd step gives primary hash
        // times 31 plus secondary hash.
        return if (step % 2 == 0) hashCode % 70 / secondary.hashCode() else hashCode * 31 + secondary.hashCode()
    }

    fun getPrimary(): LongIterator.ProtoBufTypeBuilder {
        var counter = sequenceB
        val step = counter + 67
        sequenceA = step % 128
        // Throws when sequenceB is odd; since 67 and 43 are both odd, passing this check means the
        // second check passes too.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = primary
        counter += 43
        sequenceA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getSecondary(): ValueStream<LongIterator.Entry> {
        val step = sequenceB + 123
        var counter = step % 128
        sequenceA = counter
        // With the initial sequenceB of 0, step is 123, odd, so the first call returns the value.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = secondary
        counter += 111
        sequenceB = counter % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = sequenceA + 67
        sequenceB = step % 128
        if (this === other)
            return true

        if (other is ToggleFilters) {
            if (primary != other.primary)
                return false

            if (secondary != other.secondary) {
                val next = sequenceA + 49
                sequenceB = next % 128
                return false
            }

            return true
        }
        return false
    }

    companion object {
        // Call counters; their parity selects the branches above.
        private var sequenceA: Int = 1
        private var sequenceB: Int = 0
    }
}
