/*
 * Holds one composable lambda that emits no UI and only records trace events around an empty body;
 * callers read it through the mutable content field or contentLambda.
 */
package o

import androidx.compose.runtime.Composer
object PopupContentHolder {
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-1131826196, false) { composer: Composer, changed: Int ->
            ComposeTrace.sourceInformation(composer, "C:AndroidPopup.android.kt#2oxthz")
            // When the masked change flags equal 2 and the composer allows skipping, the group is
            // skipped instead of running the body.
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Start and end events are each guarded, so trace events are recorded only while
                // tracing is active.
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(
                        -1131826196,
                        changed,
                        -1,
                        "androidx.compose.ui.window.ComposableSingletons\$AndroidPopup_androidKt.lambda-1.<anonymous> (AndroidPopup.android.kt:458)",
                    )
                }
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Returns whatever content holds at call time, so reassigning the field changes what later
     * callers receive.
     */
    fun contentLambda(): Function2<Composer, Int, Unit> = content
}
