/*
 * For each ConnectionState received, emits the manager's isCast() result, read at that moment, to
 * the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class CastingCollector(
    private val collector: FlowCollector<Boolean>,
    private val manager: PlaybackManager,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        return collector.emit(value = manager.isCast())
    }
}
