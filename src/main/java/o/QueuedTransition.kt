package o

/**
 * A MotionLayout transition made by TransitionQueue.newTransition; start() hands it to the queue,
 * which plays it once the transitions queued before it have completed.
 */
interface QueuedTransition {
    fun start()
}
