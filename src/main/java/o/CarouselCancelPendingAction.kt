package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Cancels the pending work of the controller's handler.
 */
internal class CarouselCancelPendingAction(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Runs the task.
     */
    override fun invoke() {
        // Only the handler is affected; CancelAllTask cancels the notifier's pending work instead.
        CarouselController.handlerOf(controller).cancelPending()
    }
}
