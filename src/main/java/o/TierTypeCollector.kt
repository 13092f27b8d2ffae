/*
 * Adapts a tier-type collector to accept tiering info, forwarding each value's tier, or null when
 * the info is null.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.FlowCollector

class TierTypeCollector(
    private val collector: FlowCollector<TierType?>,
) : FlowCollector<MembershipTieringInfo?> {
    override suspend fun emit(value: MembershipTieringInfo?) {
        collector.emit(value?.tier)
    }
}
