/*
 * Turns each received string into a text update that carries the wrapped content's id, and
 * forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChatEventMapper(
    private val collector: FlowCollector<ChatUpdate>,
    private val content: ChatUpdate.Content.Text
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val properties = ChatUpdate.Content.Text(content.id(), value)
        collector.emit(ChatUpdate(properties))
    }
}
