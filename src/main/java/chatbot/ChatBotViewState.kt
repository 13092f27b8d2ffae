package chatbot

/** What the chat-bot screen shows: the conversation so far and the responses the member may send. */
data class ChatBotViewState(
    val conversationItems: List<ConversationItem> = emptyList(),
    val responseItems: List<ResponseItem> = emptyList(),
) {
    sealed class ConversationItem {
        /** A message of the coach or of the member; a coach message may name a route it opens. */
        data class Message(val text: String, val fromMember: Boolean, val route: String? = null) : ConversationItem()

        /** Stands where the coach's answer is awaited. */
        object Thinking : ConversationItem()

        /** The coach's answer could not be had; it can be asked for again. */
        object Error : ConversationItem()
    }

    /** A response the member may send. */
    data class ResponseItem(val id: String, val text: String)
}

/** What the member does inside a conversation item. */
sealed class ConversationItemInteractionEvent {
    /** "Try again" on a failed answer. */
    object Retry : ConversationItemInteractionEvent()
}
