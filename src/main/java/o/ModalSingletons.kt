/*
 * Creates the modal's content and footer composable lambdas once and hands them out. The footer
 * renders its layout with contentLambda(), so both depend on these shared instances. Each key
 * matches the trace id its lambda reports.
 */
package o

object ModalSingletons {
    @JvmField
    var contentLambdaValue: Function3<ContentScope, ComposerState, Int, Unit> = ComposableLambdas.lambdaInstance(486935403, false, ModalContentLambda) as Function3<ContentScope, ComposerState, Int, Unit>
    @JvmField
    var footerLambdaValue: Function2<ComposerState, Int, Unit> = ComposableLambdas.lambdaInstance(-1354447970, false, ModalFooterLambda) as Function2<ComposerState, Int, Unit>
    fun footerLambda(): Function2<ComposerState, Int, Unit>{
        return footerLambdaValue
    }

    fun contentLambda(): Function3<ContentScope, ComposerState, Int, Unit>{
        return contentLambdaValue
    }
}
