package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Refreshes the controller's handler.
 */
internal class RefreshTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Invoke method for the refresh task.
     */
    override fun invoke() {
        // Acts on the handler; CancelAllNotifier makes the same refresh call on the notifier.
        CarouselController.handlerOf(controller).refresh()
    }
}
