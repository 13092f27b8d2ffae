/*
 * Wraps a string flow so that collecting it yields one text update per string, all sharing the
 * given content's id.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextUpdateFlow(
    private val source: Flow<String>,
    private val content: ChatUpdate.Content.Text
) : Flow<ChatUpdate> {
    override suspend fun collect(collector: FlowCollector<ChatUpdate>) {
        source.collect(ChatEventMapper(collector, content))
    }
}
