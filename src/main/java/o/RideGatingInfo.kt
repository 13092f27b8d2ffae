/*
 * Data holder grouping a ride's value state with its gating details, membership context, class
 * gating state, optional tiering info and an optional source string.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

data class RideGatingInfo(
    val ride: ValueState<Ride>,
    val details: GatingDetails,
    val membership: MembershipContext,
    val gatingState: ClassGatingState,
    val tieringInfo: TieringInfoResponse?,
    val source: String?
) {
    /**
     * The labels printed here differ from the property names, so log lines map to fields only by
     * their order.
     */
    override fun toString(): String {
        return "_createAndCacheValueDeserializer(BuiltInFictitiousFunctionClassFactory=$ride, setIconSize=$details" +
            ", OverwritingInputMerger=$membership, ProtoBufTypeBuilder=$gatingState" +
            ", accessgetALLcp=$tieringInfo, findIgnoreUnknownProperties=$source)"
    }
}
