package o

/**
 * The carousel's controller as its tasks and animator listener see it: it has a handler and a
 * notifier, each with pending work that can be cancelled, flushed, refreshed or dismissed, and it
 * is told when its animation ends.
 */
interface CarouselController {

    /** The work that the handler or the notifier holds. */
    interface PendingWork {

        /** Cancels the pending work. */
        fun cancelPending()

        /** Runs the pending work now. */
        fun flush()

        /** Starts the work again. */
        fun refresh()

        /** Dismisses the work. */
        fun dismiss()
    }

    val handler: PendingWork

    val notifier: PendingWork

    /** The carousel's animation ended (or was cancelled). */
    fun onAnimationEnd()

    companion object {

        @JvmStatic
        fun handlerOf(controller: CarouselController): PendingWork = controller.handler

        @JvmStatic
        fun notifierOf(controller: CarouselController): PendingWork = controller.notifier

        @JvmStatic
        fun handleAnimationEnd(controller: CarouselController) {
            controller.onAnimationEnd()
        }
    }
}
