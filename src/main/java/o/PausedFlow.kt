/*
 * Turns a Status flow into a paused Boolean flow by wrapping each collector in PausedCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.PlayerState.Status

class PausedFlow(private val source: Flow<Status>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PausedCollector(collector))
    }

}
