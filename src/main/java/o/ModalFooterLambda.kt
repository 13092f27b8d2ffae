/*
 * Composable footer for the modal. invoke unboxes the composer and the change flags. footer then
 * renders ModalLayout with the shared content lambda, or skips when nothing needs recomposing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ModalFooterLambda : Lambda<Unit>(2), Function2<Any, Any, Unit> {
    override fun invoke(acceptable: Any, width: Any) {
        footer(acceptable as ComposerState, (width as Number).toInt())
    }

    fun footer(acceptable: ComposerState, width: Int) {
        // Skip only when the change flags allow it and the composer is skipping
        if (width and 11 != 2 || !acceptable.isSkipping()) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(-1354447970,width,-1,"com.example.dev.menu.digital.composemodals.ComposableSingletons\$ComposeConvertibleModalFragmentKt.lambda-2.<anonymous> (ComposeConvertibleModalFragment.kt:40)")
            }
            // Reads the content lambda through ModalSingletons, so every footer composition passes
            // the same instance.
            ModalLayout.render(null,ModalSingletons.contentLambda(),acceptable,48,1)
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd()
            }
        } else {
            acceptable.skipToEnd()
        }
    }
}
