/*
 * A composable singleton body that draws nothing. When the masked changed value and the composer
 * allow skipping, it calls SubSequence. Otherwise it only opens and closes a trace section.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

internal object WrapperLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        Tracing.sourceInfo(composer, "C:Wrapper.android.kt#itgzvw")
        // Only a masked value of exactly 2 can skip. For example, changed 6 masks to 2, while
        // changed 3 stays 3.
        if ((changed and 11) == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (Tracing.isTracing()) {
                Tracing.traceStart(
                    -1759434350, changed, -1,
                    "androidx.compose.ui.platform.ComposableSingletons\$Wrapper_androidKt.lambda-1.<anonymous> (Wrapper.android.kt:110)"
                )
            }
            if (Tracing.isTracing()) {
                Tracing.traceEnd()
            }
        }
    }
}
