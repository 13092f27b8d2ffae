/*
 * Holds an on/off flag and two Int counts as a ViewStates.State, with read-only properties and
 * value-based equals, hashCode and toString. Each member steps the shared companion counters
 * before returning the stored value.
 */
package app

class FlaggedCounts(
    private val enabledFlag: Boolean,
    private val firstCount: Int,
    private val secondCount: Int,
) : ViewStates.State {

    /**
     * From Java this property is read as INotificationSideChannel(), and the two counts likewise
     * as cancel() and values().
     */
    @get:JvmName("INotificationSideChannel")
    val enabled: Boolean
        get() {
            val first = oddGuard + 97
            evenGuard = first % 128
            val second = evenGuard + 69
            oddGuard = second % 128
            if (second % 2 == 0) throw NullPointerException()
            return enabledFlag
        }

    @get:JvmName("cancel")
    val first: Int
        get() {
            val first = evenGuard + 9
            oddGuard = first % 128
            if (first % 2 == 0) throw NullPointerException()
            val second = evenGuard + 39
            oddGuard = second % 128
            if (second % 2 == 0) throw NullPointerException()
            return firstCount
        }

    @get:JvmName("values")
    val second: Int
        get() {
            val next = evenGuard + 27
            oddGuard = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return secondCount
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // oddGuard + 107 is even, so the same instance always compares equal.
            val next = oddGuard + 107
            evenGuard = next % 128
            return next % 2 == 0
        }
        if (other !is FlaggedCounts) {
            return false
        }
        // Checks the flag, then both counts, returning false at the first difference.
        if (enabledFlag != other.enabledFlag) {
            val next = evenGuard + 1
            oddGuard = next % 128
            return false
        }
        if (firstCount != other.firstCount) {
            val next = evenGuard + 99
            oddGuard = next % 128
            return false
        }
        if (secondCount != other.secondCount) {
            val next = oddGuard + 35
            evenGuard = next % 128
            return false
        }
        return true
    }

    /**
     * Combines the fields with multiplier 31, the flag as 1 or 0; for example enabled, 2 and 3
     * give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val first = oddGuard + 39
        evenGuard = first % 128
        if (first % 2 != 0) throw NullPointerException()
        val flagHash = if (enabledFlag) 1 else 0
        if (flagHash != 0) {
            val next = evenGuard + 101
            oddGuard = next % 128
        }
        return (flagHash * 31 + firstCount) * 31 + secondCount
    }

    override fun toString(): String {
        // The labels are fixed text, not the property names, so the flag, first count and second
        // count print after values=, valueOf= and cancelAll=.
        val text = "shouldForceClientTokenForRequest(values=$enabledFlag, valueOf=$firstCount, cancelAll=$secondCount)"
        val next = evenGuard + 71
        oddGuard = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return text
    }

    private companion object {
        // Branch counters: oddGuard always stays odd and evenGuard even, so the throwing branches are never taken.
        var oddGuard = 1
        var evenGuard = 0
    }
}
