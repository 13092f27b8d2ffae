package chatbot

import o.ChatEntryPoint

/** What the chat-bot screen opens: the conversation of its entry point. */
data class ChatBotArguments(val entryPoint: ChatEntryPoint)

/** Where the chat-bot screen goes: another route of its host, or away from the chat. */
interface ChatBotNavigator {
    fun navigate(route: String)

    fun close()
}
