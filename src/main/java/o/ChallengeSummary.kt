/*
 * Holds a challenge's identifier, name, status, progress, optional goal progress, start and end
 * date-times and type, with value equality, a hash and a text form built from all eight fields.
 * hashCode and equals walk the fields in the same order, so summaries that compare equal also hash
 * alike.
 */
package o

import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeType
import org.joda.time.LocalDateTime

public class ChallengeSummary(public val id: String,
    public val name: String,
    public val status: ChallengeStatus,
    public val progress: ChallengeProgress,
    public val goalProgress: ChallengeProgress?,
    public val startDate: LocalDateTime,
    public val endDate: LocalDateTime,
    public val type: ChallengeType) {

    override fun toString(): String = "onBuildSystemRouteDescriptor(ProtoBufTypeBuilder=" + id + ", ChannelKtcollect1=" + name + ", getPurchaseDetailsMap=" + status + ", BuiltInFictitiousFunctionClassFactory=" + progress + ", setIconSize=" + goalProgress + ", buildTransitiondefault=" + startDate + ", findIgnoreUnknownProperties=" + endDate + ", accessgetALLcp=" + type + ")"

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + progress.hashCode()
        // A null goalProgress adds 0, so summaries that both lack a goal still agree at this step.
        result = result * 31 + (goalProgress?.hashCode() ?: 0)
        result = result * 31 + startDate.hashCode()
        result = result * 31 + endDate.hashCode()
        result = result * 31 + type.hashCode()
        return result
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeSummary) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Status is compared by identity with !== rather than by equals, and type is handled the
        // same way below.
        if (status !== other.status) return false
        if (progress != other.progress) return false
        // Two null goal progress values count as equal, while null against a value does not.
        if (goalProgress != other.goalProgress) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (type !== other.type) return false
        return true
    }
}
