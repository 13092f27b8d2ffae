package o

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerResultCollector(
    private val collector: FlowCollector<PlayerEvent.ResultChanged>
) : FlowCollector<PlayerResultState> {

    override suspend fun emit(value: PlayerResultState) {
        // Every state is wrapped, repeats included; no duplicate filtering happens in this
        // collector.
        collector.emit(PlayerEvent.ResultChanged(value))
    }
}
