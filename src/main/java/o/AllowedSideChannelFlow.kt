/*
 * Passes on only side-channel values whose request level makes BaseRequestListener.cancelAll
 * return true; the rest are dropped.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowedSideChannelFlow(
    private val flow: Flow<@JvmSuppressWildcards LowestPermittedRequestLevel.SideChannel>,
) : Flow<@JvmSuppressWildcards LowestPermittedRequestLevel.SideChannel> {
    override suspend fun collect(collector: FlowCollector<LowestPermittedRequestLevel.SideChannel>) {
        flow.collect {
            // The check runs once per element as it arrives, so passed values keep their upstream
            // order.
            if (BaseRequestListener.cancelAll(it.request.level())) {
                collector.emit(it)
            }
        }
    }
}
