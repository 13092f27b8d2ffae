/*
 * Holds one challenge as an immutable value: its identity, name, status, current and optional goal
 * progress, time window and type. Data-class equality, hashing and copy cover all eight
 * properties.
 */
package o

import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType
import org.joda.time.LocalDateTime

data class ChallengeEntry(
    val id: String,
    val name: String,
    val status: ChallengeStatus,
    val progress: ChallengeProgress,
    val goalProgress: ChallengeProgress?,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val type: ChallengeType,
) {
    /**
     * Replaces the generated string with fixed labels that differ from the property names, keeping
     * the values in declaration order.
     */
    override fun toString(): String =
        "getPostprocessedBitmapCacheKey(values=" + id +
                ", INotificationSideChannel\$Default=" + name +
                ", notify=" + status +
                ", cancel=" + progress +
                ", valueOf=" + goalProgress +
                ", asInterface=" + startTime +
                ", INotificationSideChannel=" + endTime +
                ", cancelAll=" + type + ")"
}
