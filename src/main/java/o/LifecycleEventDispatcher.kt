/*
 * Drives a LifecycleRegistry for the given owner by posting each lifecycle event to a Handler at
 * the front of its queue. Every call first runs the runnable left by the previous call, if it has
 * not fired yet, so events reach the registry in call order. onStopAndDestroy sends stop and then
 * destroy.
 */
package o

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import android.os.Handler

open class LifecycleEventDispatcher(owner: LifecycleOwner) {
    private val registry = LifecycleRegistry(owner)
    private val handler = Handler()
    private var runnable: DispatchRunnable? = null

    open val lifecycle: Lifecycle get() = registry

    open fun onCreate() {
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    open fun onStart() {
        dispatch(Lifecycle.Event.ON_START)
    }

    open fun onStartRetry() {
        dispatch(Lifecycle.Event.ON_START)
    }

    open fun onStopAndDestroy() {
        dispatch(Lifecycle.Event.ON_STOP)
        dispatch(Lifecycle.Event.ON_DESTROY)
    }

    // Runs any still pending event first, then posts the new one at the front of the queue.
    private fun dispatch(event: Lifecycle.Event) {
        // Needed because postAtFrontOfQueue puts a newer runnable ahead of an older one, so the
        // earlier event would otherwise reach the registry second.
        this.runnable?.run()
        val runnable = DispatchRunnable(registry, event)
        this.runnable = runnable
        handler.postAtFrontOfQueue(runnable)
    }

    class DispatchRunnable(
        private val registry: LifecycleRegistry,
        private val event: Lifecycle.Event
    ) : Runnable {
        private var dispatched = false

        override fun run() {
            // The flag stops a second delivery when dispatch has already run this runnable and the
            // handler later runs it again.
            if (!dispatched) {
                registry.handleLifecycleEvent(event)
                dispatched = true
            }
        }
    }
}
