/*
 * Sends each TieringInfoResponse to the wrapped collector converted by toMembershipTieringInfo(),
 * and a null response as null.
 */
package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class TieringInfoCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<TieringInfoResponse?> {
    override suspend fun emit(value: TieringInfoResponse?) {
        collector.emit(value?.toMembershipTieringInfo() as T)
    }
}
