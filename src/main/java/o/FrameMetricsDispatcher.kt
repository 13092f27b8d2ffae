/*
 * Fans each frame metrics callback out to a shared listener list. Adds and removes requested
 * mid-dispatch are queued and applied after the loop, so the list is never changed while it is
 * being iterated. When removals take the list from non-empty to empty, the dispatcher unregisters
 * itself from the window and clears the decor view tag. After the lock is released, it notifies
 * the frame state held for the window's decor view.
 */
package o

import android.view.FrameMetrics
import android.view.Window
import android.view.Window.OnFrameMetricsAvailableListener

internal class FrameMetricsDispatcher(
    private val listeners: MutableList<OnFrameMetricsAvailableListener>,
) : OnFrameMetricsAvailableListener {

    /**
     * Set only inside the locked dispatch. The lock is reentrant, so a listener calling
     * addListener or removeListener on the same thread gets in and is queued, while other threads
     * wait.
     */
    private var isDispatching: Boolean = false
    private val pendingAdds = mutableListOf<OnFrameMetricsAvailableListener>()
    private val pendingRemoves = mutableListOf<OnFrameMetricsAvailableListener>()

    @Suppress("SyntheticAccessor")
    override fun onFrameMetricsAvailable(
        window: Window?,
        frameMetrics: FrameMetrics?,
        dropCountSinceLastInvocation: Int,
    ) {
        synchronized(this) {
            isDispatching = true

            for (listener in listeners) {
                listener.onFrameMetricsAvailable(window, frameMetrics, dropCountSinceLastInvocation)
            }

            if (pendingAdds.isNotEmpty()) {
                for (add in pendingAdds) {
                    listeners.add(add)
                }
                pendingAdds.clear()
            }

            if (pendingRemoves.isNotEmpty()) {
                // Captured before removing, so unregistering happens only on a change from
                // non-empty to empty, not when the list was already empty.
                val removeFromWindow = listeners.isNotEmpty()
                for (remove in pendingRemoves) {
                    listeners.remove(remove)
                }
                pendingRemoves.clear()

                if (removeFromWindow && listeners.isEmpty()) {
                    window?.removeOnFrameMetricsAvailableListener(this)
                    window?.decorView?.setTag(
                        R.id.metricsDelegator,
                        null,
                    )
                }
            }

            isDispatching = false
        }

        // Runs outside the lock, so this callback cannot block other threads adding or removing
        // listeners.
        window
            ?.let {
                FrameStateTracker
                    .holderFor(it.decorView)
                    .currentState()
            }
            ?.onFrameProcessed()
    }

    fun addListener(listener: OnFrameMetricsAvailableListener) = synchronized(this) {
        if (isDispatching) {
            pendingAdds += listener
        } else {
            listeners += listener
        }
    }

    fun removeListener(listener: OnFrameMetricsAvailableListener, window: Window) = synchronized(this) {
        if (isDispatching) {
            pendingRemoves += listener
        } else {
            // Same transition check as in dispatch: a removal that empties the list detaches this
            // dispatcher from the window.
            val removeFromWindow = listeners.isNotEmpty()
            listeners.remove(listener)
            if (removeFromWindow && listeners.isEmpty()) {
                window.removeOnFrameMetricsAvailableListener(this)
                window.decorView.setTag(R.id.metricsDelegator, null)
            }
        }
    }
}
