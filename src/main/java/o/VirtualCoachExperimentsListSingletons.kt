/*
 * Holds two composable lambdas, each built once when the class loads and each under a fixed
 * integer key that the matching lambda's trace also uses. The JvmField vars stay reassignable, so
 * getTitleContent returns whatever titleContent holds when it is called.
 */
package o

object VirtualCoachExperimentsListSingletons {
    @JvmField
    var titleContent: (ContentScope, ComposerHandle, Int) -> Unit =
        ComposableLambdaFactory.create(
            1573181747,
            false,
            VirtualCoachLambda1
        ) as (ContentScope, ComposerHandle, Int) -> Unit

    @JvmField
    var listContent: (ComposerHandle, Int) -> Unit =
        ComposableLambdaFactory.create(
            -1125074623,
            false,
            VirtualCoachLambda2
        ) as (ComposerHandle, Int) -> Unit

    fun getTitleContent(): (ContentScope, ComposerHandle, Int) -> Unit = titleContent
}
