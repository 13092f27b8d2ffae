/*
 * Turns a flow of GuestPassState values into a flow of nullable GuestPassSkuResponse by wrapping
 * each downstream collector in a mapping collector.
 */
package o

import com.raltabex.dto.GuestPassSkuResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuestPassSkuFlow(
    private val collector: Flow<ProfileRepository.GuestPassState>
) : Flow<GuestPassSkuResponse?> {
    override suspend fun collect(collector: FlowCollector<GuestPassSkuResponse?>) {
        // this.collector is the upstream flow; the unqualified collector is the downstream one.
        this.collector.collect(GuestPassSkuMappingCollector(collector))
    }
}
