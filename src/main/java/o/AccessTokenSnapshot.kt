/*
 * Bundles a token string with its property, optional expiry, scope, limit, optional discipline,
 * label, state, user id, optional effort-point data and a forced flag into one immutable value,
 * with generated equality and copy but a hand-written text form.
 */
package o

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import org.joda.time.LocalDateTime

data class AccessTokenSnapshot(
    val token: String,
    val property: SnapshotProperty,
    val expiresAt: LocalDateTime?,
    val scope: String,
    val limit: SnapshotLimit,
    val discipline: FitnessDiscipline?,
    val label: String,
    val state: AccessTokenState,
    val userId: String,
    val effortPoints: WorkoutSummaryEffortPointData?,
    val forced: Boolean,
) {

    /**
     * Fields print in declaration order under fixed labels that differ from the property names;
     * nulls print as null.
     */
    override fun toString(): String =
        "refreshCurrentAccessTokenImpllambda-1(getCertificatePinner=" + token +
            ", getPurchaseDetailsMap=" + property +
            ", findIgnoreUnknownProperties=" + expiresAt +
            ", updateHead=" + scope +
            ", setIconSize=" + limit +
            ", BuiltInFictitiousFunctionClassFactory=" + discipline +
            ", buildTransitiondefault=" + label +
            ", OverwritingInputMerger=" + state +
            ", ProtoBufTypeBuilder=" + userId +
            ", accessgetALLcp=" + effortPoints +
            ", ChannelKtcollect1=" + forced + ")"
}
