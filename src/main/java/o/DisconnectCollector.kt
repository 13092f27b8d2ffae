package o

import kotlinx.coroutines.flow.FlowCollector

// Passes the negated flag of every upstream state on to the wrapped collector.
class DisconnectCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ItemState> {
    override suspend fun emit(value: ItemState) {

        // Emits true exactly when the state's details report not enabled.
        collector.emit(!value.details().isEnabled())
    }
}
