/*
 * Holds three shared composable lambdas, each built once by composableLambdaInstance with its own
 * integer key and typed as a function of ModalScope, Composer and change flags. Each call either
 * skips to the end of its group when the change flags and composer allow it, or brackets an empty
 * body with trace start and end events while tracing is on. The key given to
 * composableLambdaInstance is passed again to traceEventStart, so trace entries match the lambda
 * that produced them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared composable lambdas whose bodies only emit trace events.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ComposeModalKt` {
    /**
     * The change check masks changed with 0x51 and compares the result to 16: changed = 18 gives
     * 0x12 and 0x51 = 16, so a skipping composer skips the body, while changed = 1 gives 1 and the
     * body runs.
     */
    val `lambda-1`: Function3<ModalScope, Composer, Int, Unit> =
        composableLambdaInstance(1574038457, false) { _: ModalScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Moves the composer past the rest of this lambda's group, so its position stays
                // consistent with the content that was not run.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1574038457,
                        changed,
                        -1,
                        "com.calmevan.digital.compose.components.modal.ComposableSingletons${'$'}ComposeModalKt.lambda-1.<anonymous> (ComposeModal.kt:18)"
                    )
                }
                // Start and end enclose a body that contains nothing between them, so the trace
                // records an empty span.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<ModalScope, Composer, Int, Unit>

    /**
     * Same shape as lambda-1, differing only in its key and trace label.
     */
    val `lambda-2`: Function3<ModalScope, Composer, Int, Unit> =
        composableLambdaInstance(907602707, false) { _: ModalScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        907602707,
                        changed,
                        -1,
                        "com.calmevan.digital.compose.components.modal.ComposableSingletons${'$'}ComposeModalKt.lambda-2.<anonymous> (ComposeModal.kt:31)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<ModalScope, Composer, Int, Unit>

    /**
     * Same shape as lambda-1, with its own key and trace label.
     */
    val `lambda-3`: Function3<ModalScope, Composer, Int, Unit> =
        composableLambdaInstance(2009808100, false) { _: ModalScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2009808100,
                        changed,
                        -1,
                        "com.calmevan.digital.compose.components.modal.ComposableSingletons${'$'}ComposeModalKt.lambda-3.<anonymous> (ComposeModal.kt:39)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<ModalScope, Composer, Int, Unit>
}
