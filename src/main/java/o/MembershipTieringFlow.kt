/*
 * Presents a TieringInfoResponse flow as a MembershipTieringInfo flow, converting each item
 * through MembershipInfoMapCollector.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembershipTieringFlow(private val source: Flow<TieringInfoResponse>) : Flow<MembershipTieringInfo?> {
    override suspend fun collect(collector: FlowCollector<MembershipTieringInfo?>) {
        // Each collect call starts a fresh collection of the source.
        source.collect(MembershipInfoMapCollector(collector))
    }
}
