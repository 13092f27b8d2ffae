/*
 * Adapts a Boolean collector to accept MembershipTieringInfo values, forwarding isTierActive of
 * each.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.isTierActive

import kotlinx.coroutines.flow.FlowCollector

class TieringInfoMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<MembershipTieringInfo> {
    override suspend fun emit(value: MembershipTieringInfo) {
        // Each value yields exactly one Boolean, in arrival order.
        collector.emit(value.isTierActive())
    }
}
