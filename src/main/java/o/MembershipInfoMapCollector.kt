/*
 * Adapts a MembershipTieringInfo collector to accept TieringInfoResponse values, converting each
 * one before forwarding it.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

import kotlinx.coroutines.flow.FlowCollector

class MembershipInfoMapCollector(private val collector: FlowCollector<MembershipTieringInfo?>) : FlowCollector<TieringInfoResponse?> {
    override suspend fun emit(value: TieringInfoResponse?) {
        // A null response is forwarded as null, skipping conversion.
        collector.emit(value?.toMembershipTieringInfo())
    }
}
