/*
 * Models a featured row entry that hands three stored integers to a FeaturedRow when bound and
 * returns the value the row resolves from them. Name and action go to the RowItem parent. Equality
 * and hashing combine the parent's result with the first integer only, so two items that differ
 * only in the second or third value compare equal and hash alike. Every call also advances the
 * shared companion counters.
 */
package app

import com.calmevan.featured.digital.view.FeaturedRow

abstract class AbstractFeaturedRowItem(
    name: String,
    private val firstValue: Int,
    private val secondValue: Int,
    private val thirdValue: Int,
    action: () -> Unit
) : RowItem<FeaturedRow>(name, action) {
    companion object {
        // Counters that decide the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }
    /**
     * The result is whatever resolveValue returns for the three stored values, passed in
     * declaration order. The row must be supplied by the caller on each call; none is kept.
     */
    fun bind(viewable: FeaturedRow): Int {
        val next = stateB + 71
        stateA = next % 128
        if (next % 2 == 0) {
            viewable.resolveValue(firstValue, secondValue, thirdValue)
            throw NullPointerException()
        }
        return viewable.resolveValue(
            firstValue,
            secondValue,
            thirdValue
        )
    }

    override fun equals(other: Any?): Boolean {
        val i = stateB + 9
        var current = i % 128
        stateA = current
        if (this === other) {
            current += 39
            stateB = current % 128
            if (current % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is AbstractFeaturedRowItem) {
            return false
        }
        // The parent RowItem decides whether its own state matches, so equality depends on that
        // comparison as well as on this class.
        if (!super.equals(other)) {
            return false
        }
        // Only firstValue is checked here, which keeps equals consistent with hashCode, since that
        // also mixes in firstValue alone.
        if (firstValue != other.firstValue) {
            val base = stateA
            stateB = (base + 47) % 128
            stateB = (base + 73) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = stateA + 125
        stateB = i % 128
        // Example: a parent hash of 10 and a firstValue of 3 give 10 * 31 + 3 = 313.
        val result = super.hashCode() * 31 + firstValue
        val next = stateB + 57
        stateA = next % 128
        return result
    }
}
