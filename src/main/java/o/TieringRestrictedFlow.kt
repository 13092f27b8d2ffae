package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gives the restriction flag for each info. The source must never emit null, which is why the
 * repository applies filterNotNull upstream.
 */
class TieringRestrictedFlow(private val source: Flow<MembershipTieringInfo>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val purchaseDetailsCollector = TieringRestrictedCollector(collector)
        source.collect(purchaseDetailsCollector)
    }
}
