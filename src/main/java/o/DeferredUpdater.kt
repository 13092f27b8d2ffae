/*
 * Keeps at most one open pending event for the current target, and closes it by sending a Wrapper
 * around it. Activating closes any open pending and then opens and sends a fresh one. Deactivating
 * only closes. Changing the target flushes first, so a pending is always closed on the target that
 * received it.
 */
package o

import kotlinx.coroutines.launch

class DeferredUpdater(
    private var target: Target?,
) : Modifier.Listener() {

    private var pending: PendingEvents.Pending? = null

    fun setActive(active: Boolean) {
        // Without a target nothing is sent and pending stays unchanged.
        val eventHandler = target ?: return
        if (active) {
            val pendingEvent = pending
            if (pendingEvent != null) {
                dispatch(eventHandler, PendingEvents.Wrapper(pendingEvent))
                pending = null
            }
            val newPending = PendingEvents.Pending()
            dispatch(eventHandler, newPending)
            pending = newPending
        } else {
            val pendingEvent2 = pending
            if (pendingEvent2 != null) {
                dispatch(eventHandler, PendingEvents.Wrapper(pendingEvent2))
                pending = null
            }
        }
    }

    fun setTarget(newTarget: Target?) {
        if (target != newTarget) {
            // The flush must run before the swap so the wrapper reaches the old target.
            flush()
            target = newTarget
        }
    }

    private fun flush() {
        val eventHandler = target
        if (eventHandler != null) {
            val pendingEvent = pending
            if (pendingEvent != null) {
                // Unlike dispatch, the flush always pushes directly and never from a coroutine.
                eventHandler.push(PendingEvents.Wrapper(pendingEvent))
            }
        }
        // Pending is cleared even when there was no target to flush to.
        pending = null
    }

    // While active the update is pushed from a coroutine, otherwise directly.
    private fun dispatch(eventHandler: Target, update: Update) {
        if (isActive()) {
            scope().launch {
                eventHandler.pushSuspend(update)
            }
        } else {
            eventHandler.push(update)
        }
    }
}
