package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Refreshes the controller's notifier.
 */
internal class CancelAllNotifier(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Runs the task.
     */
    override fun invoke() {
        // Calls refresh, not cancelPending; RefreshTask makes this call on the handler.
        CarouselController.notifierOf(controller).refresh()
    }
}
