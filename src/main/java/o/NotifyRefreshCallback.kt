package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Asks the controller to refresh when invoked
 */
internal class NotifyRefreshCallback(private val controller: InviteController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = refresh()

    private fun refresh() {
        // Each invocation requests exactly one refresh from the controller.
        InviteController.refresh(controller)
    }
}
