/*
 * Holds a pair of follow statuses, the one before and the one after a change, as an immutable
 * value with equality and hashing over both fields. Every accessor and override also advances two
 * counters in the companion, each kept in 0..127 by the remainder mod 128. Because these counters
 * are shared by all instances, and toString and current throw when their new sum is even, the
 * outcome of a call can depend on earlier calls on any instance.
 */
package o

import com.calmevan.workoutoftheday.core.dto.FollowStatus

class FollowStatusChange(
    private val previous: FollowStatus,
    private val current: FollowStatus
) {
    /**
     * The text is built before the counters change; for example, with stepA at 0 the sum is 51,
     * which is odd, so the text is returned and stepB becomes 51.
     */
    override fun toString(): String {
        val result = "handleOnFollowStatusChange(BuiltInFictitiousFunctionClassFactory=" + previous +
            ", ProtoBufTypeBuilder=" + current + ")"
        val next = stepA + 51
        stepB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        stepA = (stepB + 79) % 128
        // Combines the two hashes with the multiplier 31, so equal pairs hash alike and swapping
        // previous and current usually changes the result.
        val result = previous.hashCode() * 31 + current.hashCode()
        stepB = (stepA + 101) % 128
        return result
    }

    fun current(): FollowStatus {
        stepA = (stepB + 121) % 128
        val result = current
        val after = stepA + 55
        stepB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun previous(): FollowStatus {
        stepA = (stepB + 67) % 128
        val result = previous
        stepB = (stepA + 111) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        stepA = (stepB + 21) % 128
        if (this === other) {
            return true
        }
        // Compares previous first and returns false on a mismatch without reading current, so both
        // fields must match for equality.
        if (other is FollowStatusChange) {
            if (previous != other.previous) {
                stepB = (stepA + 61) % 128
                return false
            }
            return current == other.current
        }
        return false
    }

    companion object {
        private var stepB: Int = 1
        private var stepA: Int = 0
    }
}
