/*
 * Maps a flow of tiering info to a flow of tier types by wrapping each downstream collector in
 * TierTypeCollector on every collect call.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TierTypeFlow(
    private val source: Flow<MembershipTieringInfo?>,
) : Flow<TierType?> {

    override suspend fun collect(collector: FlowCollector<TierType?>) {
        source.collect(TierTypeCollector(collector))
    }
}
