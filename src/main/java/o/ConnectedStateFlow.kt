/*
 * Turns a credential info flow into Booleans; each collect call re-collects the source through
 * ConnectedStateCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateFlow(
    private val source: Flow<CredentialStatus.Info>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConnectedStateCollector(collector))
    }
}
