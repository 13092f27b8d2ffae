/*
 * Turns the input flow into state maps by collecting it through a MappedCollector that is given
 * the downstream collector and the store.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateMapFlow(
    private val source: Flow<ItemInputs<ItemKey>>,
    private val store: ItemStateStore
) : Flow<Map<ItemKey, ValidationState>> {

    override suspend fun collect(collector: FlowCollector<Map<ItemKey, ValidationState>>) {
        source.collect(MappedCollector(collector, store))
    }
}
