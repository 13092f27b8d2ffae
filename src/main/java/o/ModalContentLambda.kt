/*
 * A single three-argument lambda that serves as the content given to `ModalFrame`. It either skips
 * its composition group or renders `ModalContentView`, with trace start and end calls around the
 * render only while tracing is on.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ModalContentLambda : Lambda<Unit>(3), Function3<ContentScope, ComposerHandle, Int, Unit> {
    override fun invoke(p1: ContentScope, p2: ComposerHandle, p3: Int) {
        renderContent(p1, p2, p3)
    }

    fun renderContent(content: ContentScope, modal: ComposerHandle, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 81) == 16 && modal.isSkipping()) {
            modal.skipGroup()
        } else {
            if (isTracing()) {
                traceStart(-520946556, changed, -1, "com.calmevan.dev.menu.digital.composemodals.ComposableSingletons\$ComposeFloatingModalFragmentKt.lambda-1.<anonymous> (ComposeFloatingModalFragment.kt:34)")
            }
            // The content scope argument goes unused here. `ModalContentView` receives null, the
            // composer, and the fixed values 0 and 1.
            ModalContentView.render(null, modal, 0, 1)
            if (isTracing()) {
                traceEnd()
            }
        }
    }
}
