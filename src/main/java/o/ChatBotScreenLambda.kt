/*
 * Renders ChatBotScreen with a fixed state of two options and three suggestions, plus callback
 * objects whose bodies are empty. It returns early only when the masked change flags equal 2 and
 * the composer reports skipping. Otherwise, when tracing is enabled, tracer start and stop calls
 * bracket the render.
 */
package o

internal object ChatBotScreenLambda : Function2<ComposerState, Int, Unit> {
    override operator fun invoke(p1: ComposerState, p2: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((p2 and 11) == 2) {
            if (p1.getSkipping()) {
                p1.endToggleableGroup()
                return
            }
        }
        if (ComposerTracer.getInvokeForRegisteredGroupsOnly()) {
            ComposerTracer.start(-237448780, p2, -1, "com.example.virtualcoach.experiments.chatbot.ComposableSingletons\$ChatBotExperimentKt.lambda-2.<anonymous> (ChatBotExperiment.kt:265)")
        }
        // Only the ChatBotUiState carries data here, and each lambda argument ignores its input.
        ChatBotScreen(ChatBotUiState(listOf(ChatBotUiState.ChatBotProperties.Option("1", true, "What is your fitness goal?"), ChatBotUiState.ChatBotProperties.Option("2", false, "Get stronger")), listOf(ChatBotUiState.ChatBotFactory.Suggestion("1", "Set up a weekly plan"), ChatBotUiState.ChatBotFactory.Suggestion("2", "Do a barrel roll"), ChatBotUiState.ChatBotFactory.Suggestion("3", "Fire photon torpedoes"))), false, FactorySelectionLambda, PropertiesApplyLambda, ScopeRenderLambda, DismissLambda, null, p1, 224696, 64)
        if (ComposerTracer.getInvokeForRegisteredGroupsOnly()) {
            ComposerTracer.stop()
        }
    }
}
