package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Cancels the pending work of the controller's notifier.
 */
internal class CancelAllTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Runs the task.
     */
    override fun invoke() {
        // Only the notifier is affected; CancelAllAction cancels the handler's pending work.
        CarouselController.notifierOf(controller).cancelPending()
    }
}
