/*
 * A single two-argument lambda, stored as `FloatingModalComposables.modal`. Unless the composer
 * skips the group, it renders `ModalFrame` with the shared content lambda, with trace calls around
 * it while tracing is on.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ModalLambda2 : Lambda<Unit>(2), Function2<ComposerHandle, Int, Unit> {
    override fun invoke(p1: ComposerHandle, p2: Int) {
        renderModal(p1, p2)
    }

    fun renderModal(modal: ComposerHandle, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && modal.isSkipping()) {
            modal.skipGroup()
        } else {
            if (isTracing()) {
                traceStart(371207872, changed, -1, "com.calmevan.dev.menu.digital.composemodals.ComposableSingletons\$ComposeFloatingModalFragmentKt.lambda-2.<anonymous> (ComposeFloatingModalFragment.kt:34)")
            }
            // Reads `FloatingModalComposables.content` when it runs, not when it is created. By
            // then the object's fields are already set.
            ModalFrame.render(null, FloatingModalComposables.content, modal, 48, 1)
            if (isTracing()) {
                traceEnd()
            }
        }
    }
}
