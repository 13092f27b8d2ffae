/*
 * Holds one wrapped instance of SubcomposeLayoutLambda, made once under key -1741544742 at object
 * initialization, and hands it out through emptyContent.
 */
package o

object SubcomposeLayoutSingletons {
    @JvmField
    var emptyContentLambda: Function2<ComposerHandle, Int, Unit> =
        ComposeLambdas.lambdaInstance(-1741544742, false, SubcomposeLayoutLambda) as Function2<ComposerHandle, Int, Unit>

    val emptyContent: Function2<ComposerHandle, Int, Unit>
        get() = emptyContentLambda
}
