package o

/**
 * Callback that takes a ChatBotProperties value and discards it, with no side effects.
 */
internal object PropertiesApplyLambda : Function1<ChatBotUiState.ChatBotProperties, Unit> {
    override operator fun invoke(p1: ChatBotUiState.ChatBotProperties) {
    }
}
