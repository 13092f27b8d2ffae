/*
 * Forwards each tiering info to the wrapped collector as its isRestricted() result, passing null
 * info on as null.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.isDefaultTier as isRestricted
import kotlinx.coroutines.flow.FlowCollector

class TieringBooleanCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<MembershipTieringInfo?> {
    override suspend fun emit(value: MembershipTieringInfo?) {
        collector.emit(value?.isRestricted() as T)
    }
}
