/*
 * Holds two composable lambdas, each created once when the object initializes. `modal` renders
 * `ModalFrame` and passes it `content`, which renders `ModalContentView`; every access returns the
 * same instance.
 */
package o

internal object FloatingModalComposables {
    val modal: Function2<ComposerHandle, Int, Unit>
        get() = modalLambda

    val content: Function3<ContentScope, ComposerHandle, Int, Unit>
        get() = contentLambda

    private val contentLambda: Function3<ContentScope, ComposerHandle, Int, Unit> =
        ComposableLambdas.create(-520946556, false, ModalContentLambda) as Function3<ContentScope, ComposerHandle, Int, Unit>
    private val modalLambda: Function2<ComposerHandle, Int, Unit> =
        ComposableLambdas.create(371207872, false, ModalLambda2) as Function2<ComposerHandle, Int, Unit>
}
