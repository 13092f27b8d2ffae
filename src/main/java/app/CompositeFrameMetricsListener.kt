/*
 * Fans one frame-metrics callback registered on a Window out to a list of child listeners, all
 * under a lock on this object. Children added or removed while a dispatch is running are held in
 * pending lists and applied once the loop ends, so the list is never changed mid-iteration. When
 * removals empty a non-empty list, the composite unregisters itself from the window and clears the
 * metricsDelegator tag on the decor view.
 */
package app

import android.view.FrameMetrics
import android.view.Window

internal class CompositeFrameMetricsListener(
    @JvmField val listeners: MutableList<Window.OnFrameMetricsAvailableListener>
) : Window.OnFrameMetricsAvailableListener {
    /**
     * Set only inside the synchronized dispatch. Because the lock is reentrant, a child calling
     * addListener or removeListener from its own callback still gets in, and this flag routes that
     * call to the pending lists.
     */
    @JvmField var dispatching: Boolean = false
    @JvmField val pendingAdds = mutableListOf<Window.OnFrameMetricsAvailableListener>()
    @JvmField val pendingRemovals = mutableListOf<Window.OnFrameMetricsAvailableListener>()

    override fun onFrameMetricsAvailable(
        window: Window?,
        frameMetrics: FrameMetrics?,
        frameMetricsIndex: Int
    ) {
        synchronized(this) {
            dispatching = true
            listeners.forEach {
                FrameMetricsCompat.dispatchFrameMetrics(
                    FrameMetricsCompat.toFrameMetricsListener(it),
                    window,
                    frameMetrics,
                    frameMetricsIndex
                )
            }

            // Adds are applied before removals, so a listener both added and removed during one
            // dispatch ends up absent.
            if (pendingAdds.isNotEmpty()) {
                pendingAdds.forEach {
                    listeners.add(FrameMetricsCompat.toFrameMetricsListener(it))
                }
                pendingAdds.clear()
            }

            if (pendingRemovals.isNotEmpty()) {
                // Unregistering needs a drop to zero. With one child and one pending removal,
                // wasEmpty is false and the list is empty afterwards, so the composite detaches;
                // an already empty list never detaches again.
                val wasEmpty = listeners.isEmpty()

                pendingRemovals.forEach {
                    listeners.remove(FrameMetricsCompat.toFrameMetricsListener(it))
                }
                pendingRemovals.clear()

                // if we now have 0 listeners, remove itself as a listener
                if (!wasEmpty && listeners.isEmpty()) {
                    window?.removeOnFrameMetricsAvailableListener(FrameMetricsCompat.toFrameMetricsListener(this))
                    window?.decorView?.setTag(
                        R.id.metricsDelegator,
                        null
                    )
                }
            }
            dispatching = false
        }

        // Runs outside the lock, after pending changes have been applied, once per callback with a
        // non-null window.
        if (window != null) {
            val decorView = window.decorView
            MetricsState.getHolderForView(decorView).currentState()?.onFrameMetricsDispatched()
        }
    }

    fun addListener(listener: Window.OnFrameMetricsAvailableListener) {
        synchronized(this) {
            if (dispatching) {
                pendingAdds.add(listener)
            } else {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: Window.OnFrameMetricsAvailableListener, window: Window) {
        synchronized(this) {
            if (dispatching) {
                pendingRemovals.add(listener)
            } else {
                val wasEmpty = listeners.isEmpty()
                listeners.remove(listener)

                // if we now have 0 listeners, remove itself as a listener
                if (!wasEmpty && listeners.isEmpty()) {
                    window.removeOnFrameMetricsAvailableListener(FrameMetricsCompat.toFrameMetricsListener(this))
                    window.decorView.setTag(
                        R.id.metricsDelegator,
                        null
                    )
                }
            }
        }
    }
}
