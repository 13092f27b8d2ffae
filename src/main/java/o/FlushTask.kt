package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Flushes the controller's handler.
 */
internal class FlushTask(private val controller: CarouselController) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Flushes the handler.
     */
    override fun invoke() {
        // Handler counterpart of NotifierFlushTask, which flushes the notifier instead.
        CarouselController.handlerOf(controller).flush()
    }
}
