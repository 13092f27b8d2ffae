/*
 * Composable body for the modal content. invoke unboxes the three arguments. content either
 * renders ModalBody or, when the change flags and composer allow it, skips the group.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ConvertibleModalContentLambda : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {
    override fun invoke(acceptable: Any, width: Any, pair: Any) {
        content(acceptable as ContentScope, width as ComposerState, (pair as Number).toInt())
    }

    fun content(acceptable: ContentScope, width: ComposerState, pair: Int) {
        // Skip only when the change flags allow it and the composer is skipping
        if (pair and 0x51 != 16 || !width.isSkipping()) {
            // Trace start and end are emitted only while tracing is on, which keeps them paired
            // around the render call.
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(486935403,pair,-1,"com.example.dev.menu.digital.composemodals.ComposableSingletons\$ComposeConvertibleModalFragmentKt.lambda-1.<anonymous> (ComposeConvertibleModalFragment.kt:40)")
            }
            ModalBody.render(null,width,0,1)
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
        } else {
            width.skipToEnd()
        }
    }
}
