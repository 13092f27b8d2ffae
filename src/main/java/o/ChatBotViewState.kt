package o

/** What the chat-bot screen shows. */
class ChatBotViewState {

    /** A message of the conversation. */
    sealed class Message {

        /** Stands where the bot's answer is awaited (see [BooleanFlagCheck]). */
        object Placeholder : Message()
    }
}
