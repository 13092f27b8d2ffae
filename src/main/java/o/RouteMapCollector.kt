/*
 * Converts each emitted State into a ChatBotViewState and forwards it to the downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class RouteMapCollector(internal val collector: FlowCollector<ChatBotViewState>, internal val model: ChatBotModel) : FlowCollector<ChatBotModel.State> {

    override suspend fun emit(value: ChatBotModel.State) {
        val builder = value
        // Messages pass through unchanged. Every item is mapped with ChatBotModel.mapItem against
        // the same state being emitted.
        collector.emit(ChatBotViewState(builder.messages(), builder.items().map { ChatBotModel.mapItem(model, it, builder) }))
    }
}
