/*
 * A lazy mapping of a response flow to MembershipTieringInfo: nothing runs until collect, which
 * sends every source value through a new TieringInfoCollector into the caller's collector.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TieringInfoFlow(private val source: Flow<TieringInfoResponse?>) : Flow<MembershipTieringInfo?> {
    override suspend fun collect(collector: FlowCollector<MembershipTieringInfo?>) {
        val tieringInfoCollector = TieringInfoCollector(collector)
        source.collect(tieringInfoCollector)
    }
}
