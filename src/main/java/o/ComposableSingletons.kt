/*
 * Holds one shared composable lambda for a subcompose layout, and composable returns that same
 * instance. When the lambda runs, it records source information and skips its group if the masked
 * change flags equal 2 and the composer is skipping. Otherwise it only emits trace start and end
 * events, and only while tracing is in progress.
 */
package o

import kotlin.jvm.functions.Function2

object ComposableSingletons {
    @JvmField
    var subcomposeLambda: Function2<ComposerHandle, Int, Unit> = ComposableLambdas.lambdaInstance(-1741544742, false) { composer: ComposerHandle, changed: Int ->
        ComposeTrace.sourceInformation(composer, "C:SubcomposeLayout.kt#80mrfh")
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1741544742, changed, -1,
                    "androidx.compose.ui.layout.ComposableSingletons\$SubcomposeLayoutKt.lambda-1.<anonymous> (SubcomposeLayout.kt:457)")
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
    } as Function2<ComposerHandle, Int, Unit>

    val composable: Function2<ComposerHandle, Int, Unit>
        get() = subcomposeLambda
}
