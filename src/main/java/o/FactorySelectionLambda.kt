package o

/**
 * Callback that takes a ChatBotFactory value and ignores it for ChatBotScreen.
 */
internal object FactorySelectionLambda : Function1<ChatBotUiState.ChatBotFactory, Unit> {
    override operator fun invoke(p1: ChatBotUiState.ChatBotFactory) {
    }
}
