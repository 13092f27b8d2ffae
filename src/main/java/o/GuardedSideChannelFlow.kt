/*
 * Forwards a side-channel value only when BaseRequestListener.cancelAll accepts its request level;
 * collection goes on past rejected values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuardedSideChannelFlow(
    private val flow: Flow<@JvmSuppressWildcards LowestPermittedRequestLevel.SideChannel>,
) : Flow<@JvmSuppressWildcards LowestPermittedRequestLevel.SideChannel> {
    override suspend fun collect(collector: FlowCollector<LowestPermittedRequestLevel.SideChannel>) {
        flow.collect {
            // The check runs again for each element, and nothing is cached between values.
            if (BaseRequestListener.cancelAll(it.request.level())) {
                collector.emit(it)
            }
        }
    }
}
