/*
 * Decides whether a period is greater than zero. invoke delegates to positiveDuration, which
 * compares the value with 0L and also advances the companion counters stateA and stateB, which are
 * shared by all instances.
 */
package o

/**
 * Tells whether a collected duration is still above zero.
 */
internal class PositiveDurationLambda {

    suspend operator fun invoke(period: Long): Boolean {
        val i = 2 % 2
        val i1 = stateB + 25
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            positiveDuration(period)
            throw NullPointerException()
        }
        return positiveDuration(period)
    }

    suspend fun positiveDuration(period: Long): Boolean {
        val i = 2 % 2
        val i1 = stateB + 29
        stateA = i1 % 128
        val i2 = i1 % 2
        val created = stateA + 97
        stateB = created % 128
        var durationReason = false
        // The result becomes true only when period > 0 and the updated counter i3 is odd. Zero and
        // negative periods always return false, and 0L takes the else branch.
        if (period > 0L) {
            val i3 = stateA + 69
            stateB = i3 % 128
            if (i3 % 2 != 0) {
                durationReason = true
            }
        } else {
            val i3 = stateA + 59
            stateB = i3 % 128
            val i4 = i3 % 2
        }
        val i5 = stateB + 21
        stateA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return durationReason
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
