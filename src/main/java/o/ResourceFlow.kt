/*
 * Turns a flow of event items into a flow of their resources, mapped through ResourceCollector
 * whenever collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceFlow(private val flow: Flow<ResourceEvents.Item>) : Flow<Resource> {
    override suspend fun collect(collector: FlowCollector<Resource>) {
        flow.collect(ResourceCollector(collector))
    }
}
