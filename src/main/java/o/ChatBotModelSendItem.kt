/*
 * Suspend block, run with a coroutine scope, that sends one stored item to the stored model's
 * event channel.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ChatBotModelSendItem(
    internal val model: ChatBotModel,
    internal val item: ChatBotDomainData.Item,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        // Reads the model's lateinit event channel through the indirect call table.
        val events = ChatBotModel.dispatch(
            arrayOf<Any?>(model),
            1595678933,
            -1595678932,
            System.currentTimeMillis().toInt()
        ) as ChatBotEvents?
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // Reached only when dispatch returned a non-null ChatBotEvents. A null result throws
        // before any item is sent.
        events.send(item)
    }
}
