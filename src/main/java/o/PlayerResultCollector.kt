package o

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerResultCollector(
    private val collector: FlowCollector<PlayerEvent.ResultChanged>
) : FlowCollector<ResultState> {

    override suspend fun emit(value: ResultState) {
        // Every state is wrapped, repeats included; no duplicate filtering happens in this
        // collector.
        collector.emit(PlayerEvent.ResultChanged(value))
    }
}
