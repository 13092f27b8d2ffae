/*
 * Forwards to the wrapped collector only those states whose value() is positive, silently dropping
 * zero or negative ones.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val collector: FlowCollector<Playback.Snapshot.State>,
) : FlowCollector<Playback.Snapshot.State> {
    override suspend fun emit(value: Playback.Snapshot.State) {
        if (value.value() > 0) {
            collector.emit(value)
        }
    }
}
