package o

internal object ChatBotContentLambda : Function3<Composer, ComposerState, Int, Unit> {
    override operator fun invoke(p1: Composer, state: ComposerState, p2: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((p2 and 81) == 16 && state.getSkipping()) {
            state.endToggleableGroup()
            return
        }
        if (ComposerTracer.getInvokeForRegisteredGroupsOnly()) {
            ComposerTracer.start(-774620299, p2, -1, "com.example.virtualcoach.experiments.chatbot.ComposableSingletons\$ChatBotExperimentKt.lambda-1.<anonymous> (ChatBotExperiment.kt:234)")
        }
        // Start and stop use the same check, so every traced start gets a matching stop.
        if (ComposerTracer.getInvokeForRegisteredGroupsOnly()) {
            ComposerTracer.stop()
        }
    }
}
