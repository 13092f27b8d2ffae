/*
 * Exposes a ChangeSet flow as AuthExpiredResponse values: each collect call collects the source
 * again, converting every ChangeSet through MapChangesCollector.
 */
package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapChangesFlow(private val source: Flow<ChangeSet>) : Flow<AuthExpiredResponse> {
    override suspend fun collect(collector: FlowCollector<AuthExpiredResponse>) {
        source.collect(MapChangesCollector(collector))
    }
}
