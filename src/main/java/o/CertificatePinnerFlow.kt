/*
 * Exposes an upstream boolean flow with false values removed, by routing each collection through
 * BooleanFlowFilter.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CertificatePinnerFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowFilter(collector))
    }
}
