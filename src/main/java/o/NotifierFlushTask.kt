package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Flushes the controller's notifier.
 */
internal class NotifierFlushTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Runs the task.
     */
    override fun invoke() {
        // Notifier counterpart of FlushTask, which flushes the handler instead.
        CarouselController.notifierOf(controller).flush()
    }
}
