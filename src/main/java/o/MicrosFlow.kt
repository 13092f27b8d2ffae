/*
 * Presents an untyped flow as Flow<Int> by routing each collection through a new MicrosCollector
 * bound to the controller.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrosFlow(private val flow: Flow<Any>, private val members: InClassController
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        this.flow.collect(MicrosCollector(collector, members))
}
}
