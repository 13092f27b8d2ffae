package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Dismisses the controller's notifier.
 */
internal class CloseTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Runs the task.
     */
    override fun invoke() {
        // Dismisses only the notifier; DismissTask does the same for the handler.
        CarouselController.notifierOf(controller).dismiss()
    }
}
