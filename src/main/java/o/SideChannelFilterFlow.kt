/*
 * Narrows a flow of request levels to its SideChannel cases, so downstream collectors never see
 * any other level.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SideChannelFilterFlow(
    private val flow: Flow<@JvmSuppressWildcards LowestPermittedRequestLevel>,
) : Flow<@JvmSuppressWildcards LowestPermittedRequestLevel.SideChannel> {
    override suspend fun collect(collector: FlowCollector<LowestPermittedRequestLevel.SideChannel>) {
        flow.collect {
            // The is-check also smart-casts it, which lets emit take it as a SideChannel.
            if (it is LowestPermittedRequestLevel.SideChannel) {
                collector.emit(it)
            }
        }
    }
}
