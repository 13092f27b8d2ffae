/*
 * Stand-in for the chat bot's server, which can't be had: every request fails as an unreachable
 * server would, so the screen shows its failed answer with "Try again".
 */
package chatbot

import java.io.IOException

/** The coach's answer: its messages and the responses it offers. */
data class ChatBotReply(
    val messages: List<ChatBotViewState.ConversationItem.Message>,
    val responses: List<ChatBotViewState.ResponseItem>,
)

class ChatBotRepository {
    /** The coach's next answer in the conversation at [conversationPath] to [response] (null: its opening). */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun reply(conversationPath: String, response: ChatBotViewState.ResponseItem?): ChatBotReply =
        throw IOException("The chat server can't be reached")
}
