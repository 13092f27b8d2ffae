/*
 * Cold flow that turns each upstream ChatBotModel.State into a ChatBotViewState by collecting
 * through RouteMapCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteFlow(internal val flow: Flow<ChatBotModel.State>, internal val model: ChatBotModel) : Flow<ChatBotViewState> {

    override suspend fun collect(collector: FlowCollector<ChatBotViewState>) {
        flow.collect(RouteMapCollector(collector, model))
    }
}
