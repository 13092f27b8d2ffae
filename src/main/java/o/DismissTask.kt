package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A task that dismisses the controller's handler.
 */
internal class DismissTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Executes the task.
     */
    override fun invoke() {
        // Dismisses only the handler; CloseTask dismisses the notifier instead.
        CarouselController.handlerOf(controller).dismiss()
    }
}
