package o

/** State of the chat bot screen: the property options and the factory suggestions it shows. */
data class ChatBotUiState(
    val properties: List<ChatBotProperties>,
    val factories: List<ChatBotFactory>
) {
    /** A property the user can apply. */
    sealed class ChatBotProperties {
        /** A selectable option with its id, whether it is selected, and its text. */
        data class Option(val id: String, val selected: Boolean, val text: String) : ChatBotProperties()
    }

    /** A factory the user can pick. */
    sealed class ChatBotFactory {
        /** A suggestion with its id and text. */
        data class Suggestion(val id: String, val text: String) : ChatBotFactory()
    }
}
