/*
 * Holds one shared composable lambda that draws no content of its own. When invoked, it records
 * source information and may skip its group. Otherwise it only opens and closes trace events
 * around an empty body.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object DialogComposables {
    @Suppress("UNCHECKED_CAST")
    val lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        210148896,
        false,
        object : Function2<Composer, Int, Unit> {
            @OptIn(InternalComposeApi::class)
            override fun invoke(
                composer: Composer,
                p1: Int
            ) {
                sourceInformation(
                    composer, "C:AndroidDialog.android.kt#2oxthz")
                // Skips only when bits 0, 1 and 3 of p1 equal exactly 0b0010 and the composer
                // allows skipping. For example, p1 = 2 gives 2 and 11 = 2, so it skips; p1 = 3
                // gives 3, so the body runs.
                if ((p1 and 0b1011) == 0b0010 && composer.skipping)
                    composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            210148896, p1, -1, "androidx.compose.ui.window.ComposableSingletons\$AndroidDialog_androidKt.lambda-1.<anonymous> (AndroidDialog.android.kt:215)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

}
