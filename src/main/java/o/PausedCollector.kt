/*
 * Adapts a Boolean collector so that each emitted Status arrives as its paused flag.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.PlayerState.Status

class PausedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Status> {

    override suspend fun emit(value: Status) = collector.emit(value.isPaused)

}
