/*
 * A Boolean? flow built on a tiering info flow: each collect wraps the caller's collector in
 * TieringBooleanCollector and collects the source through it.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TieringBooleanFlow(private val source: Flow<MembershipTieringInfo?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        val tieringBooleanCollector = TieringBooleanCollector(collector)
        source.collect(tieringBooleanCollector)
    }
}
