/*
 * Each collect re-collects the source flow, routing every item through a PropertyCollector that
 * converts it to a SettableBeanProperty.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyFlow(
    private val flow: Flow<Any?>,
    private val deserializer: StdKeyDeserializer.StringCtorKeyDeserializer
) : Flow<SettableBeanProperty> {

    override suspend fun collect(collector: FlowCollector<SettableBeanProperty>) {
        flow.collect(PropertyCollector(collector, deserializer))
    }
}
