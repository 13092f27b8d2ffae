/*
 * Creates one shared composable lambda once, under a fixed key, with no tracked state. It is
 * exposed both as a mutable JVM field and through a getter.
 */
package o

object AndroidDialogComposableSingletons {
    // Content lambda used by the dialog; it only records trace events and otherwise does nothing.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_1: Function2<ComposeComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        210148896,
        false,
        { composer: ComposeComposer, changed: Int ->
            ComposeTrace.sourceInformation(composer, "C:AndroidDialog.android.kt#2oxthz")
            // Skips the body when the changed bits masked with 0xb equal 2 and the composer allows
            // skipping. For example, changed = 2 gives 2 and skips, while changed = 3 gives 3 and
            // runs the body.
            if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                if (ComposeTrace.isTraceInProgress()) {
                    // The key passed here is the same 210148896 given to composableLambdaInstance.
                    ComposeTrace.traceEventStart(
                        210148896,
                        changed,
                        -1,
                        "androidx.compose.ui.window.ComposableSingletons\$AndroidDialog_androidKt.lambda-1.<anonymous> (AndroidDialog.android.kt:215)"
                    )
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
        }
    ) as Function2<ComposeComposer, Int, Unit>

    /**
     * Returns the field's current value, so reassigning lambda_1 changes what callers of this
     * getter receive.
     */
    fun getLambda_1(): Function2<ComposeComposer, Int, Unit> = lambda_1
}
