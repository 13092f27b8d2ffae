/*
 * Holds a challenge's status with its start and end times, and gives value equality and hashing
 * over all three.
 */
package app

import com.raltabex.dto.challenges.ChallengeStatus
import org.joda.time.LocalDateTime

class ChallengeSchedule(
    val status: ChallengeStatus,
    val start: LocalDateTime,
    val end: LocalDateTime,
) {
    override fun toString(): String =
        "Exact(setIconSize=$status, accessgetALLcp=$start, BuiltInFictitiousFunctionClassFactory=$end)"

    /**
     * Folds the three fields in declaration order with multiplier 31, so schedules that are equal
     * here also hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeSchedule) return false

        // Status is matched by reference identity, while the two times are compared with equals.
        if (status !== other.status) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }
}
