/*
 * Holds two composable lambdas, each wrapped once under the same key its body passes to the
 * tracer.
 */
package o

object ChatBotExperimentSingletons {

    val chatBotContent: Function3<Composer, ComposerState, Int, Unit> =
            ComposableLambdaFactory.composableLambda(-774620299, false, ChatBotContentLambda)

    val chatBotScreen: Function2<ComposerState, Int, Unit> =
            ComposableLambdaFactory.composableLambda(-237448780, false, ChatBotScreenLambda)
}
