/*
 * Turns progress states into booleans, true exactly when a state is Active; each collect collects
 * the source anew.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlow(private val source: Flow<ProgressState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProgressFilterCollector(collector))
    }
}
