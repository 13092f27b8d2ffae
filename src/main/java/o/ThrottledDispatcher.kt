/*
 * Forwards lifecycle events to a LifecycleStateRegistry by posting each one to the front of the
 * queue of a Handler created with the class. Each event is wrapped in a run-once PendingRun.
 * Posting a new event first runs the previous one synchronously.
 */
package o

import android.os.Handler

open class ThrottledDispatcher(selector: LifecycleSource) {
    private val deliverer = LifecycleStateRegistry(selector)
    private val handler = Handler()
    private var pending: PendingRun? = null

    private fun post(event: ComponentLifecycle.Event) {
        // The previous event is flushed here because postAtFrontOfQueue would otherwise run the
        // newer event first.
        pending?.run()
        val saved = PendingRun(deliverer, event)
        pending = saved
        handler.postAtFrontOfQueue(saved)
    }

    open fun create() {
        post(ComponentLifecycle.Event.ON_CREATE)
    }

    open fun start() {
        post(ComponentLifecycle.Event.ON_START)
    }

    open fun restart() {
        post(ComponentLifecycle.Event.ON_START)
    }

    open fun stop() {
        post(ComponentLifecycle.Event.ON_STOP)
        // Posting ON_DESTROY delivers ON_STOP at once.
        post(ComponentLifecycle.Event.ON_DESTROY)
    }

    open val state: ComponentLifecycle get() = deliverer

    class PendingRun(private val target: LifecycleStateRegistry, private val event: ComponentLifecycle.Event) : Runnable {
        /**
         * When the handler later reaches an event that was already flushed, this flag makes that
         * run do nothing.
         */
        private var ran = false

        override fun run() {
            if (!ran) {
                target.handleEvent(event)
                ran = true
            }
        }
    }
}
