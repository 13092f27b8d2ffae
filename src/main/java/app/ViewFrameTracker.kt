/*
 * Measures per-frame timing for one view and reports each frame to a FrameReporter. Enabling
 * tracking attaches an OnFrameListener to a PreDrawListener stored in the view's tag, so every
 * tracker on the same view shares one pre-draw listener. On each frame the listener builds
 * FrameData and hands it to the reporter. The view is held weakly, so enabling or disabling
 * tracking does nothing once the view is gone.
 */
package app

import android.view.Choreographer
import android.view.View
import java.lang.ref.WeakReference

internal open class ViewFrameTracker(
    bundle: FrameReporter,
    view: View
) : FrameTracker(bundle) {
    val viewRef: WeakReference<View> = WeakReference(view)
    @JvmField
    val choreographer: Choreographer = Choreographer.getInstance()
    val cancelable: MetricsState.Holder = MetricsState.holderFor(
        view
    )
    val clients: MutableList<StateInfo> = ArrayList()
    /**
     * One FrameData instance is reused and mutated on every frame, so a report is only valid until
     * the next frame replaces its values.
     */
    private val changed = FrameData(
        0,
        0,
        false,
        clients
    )
    private val listener: OnFrameListener = object : OnFrameListener() {
        override fun onFrame(
            lastFrameTime: Long,
            currentFrameTime: Long,
            refreshRatePeriod: Long
        ) {
            // The jank threshold is the refresh period scaled by the reporter's multiplier and
            // truncated to Long; for example, a period of 16 and a multiplier of 1.5 give 24.
            val cancelEvent =
                computeFrameData(
                    lastFrameTime,
                    currentFrameTime,
                    (refreshRatePeriod * bundle.jankMultiplier())
                        .toLong()
                )
            bundle.reportFrame(cancelEvent)
        }
    }

    override fun setTrackingEnabled(correctInterval: Boolean) {
        viewRef.get()?.also {
            if (correctInterval) {
                getOrCreatePreDrawListener(
                    it
                )
                    .add(
                        listener
                    )
            } else {
                removeFrameListener(
                    it,
                    listener
                )
            }
        }
    }

    open fun computeFrameData(frameTime: Long, realFrameLength: Long, frameTimeDiff: Long): FrameData {
        // When the view has a current metrics state, its states for the span from frameTime to
        // frameTime + realFrameLength are collected into clients, which the shared FrameData
        // holds.
        cancelable.currentState()?.also {
            it.collectStates(
                frameTime,
                frameTime + realFrameLength,
                clients
            )
        }
        // The comparison is strict, so a frame exactly at the threshold does not count as jank.
        val jank = realFrameLength > frameTimeDiff
        changed.update(
            frameTime,
            realFrameLength,
            jank
        )
        return changed
    }

    private fun removeFrameListener(view: View, listener: OnFrameListener) {
        // Nothing is removed if no pre-draw listener was ever stored on this view.
        view.getTag(MetricsResourceIds.id.metricsDelegator)?.also {
            it as PreDrawListener
            it.removeFrom(listener, view.viewTreeObserver)
        }
    }

    private fun getOrCreatePreDrawListener(view: View): PreDrawListener {
        val tag = view.getTag(MetricsResourceIds.id.metricsDelegator)
        // An existing listener is reused so that the view does not get a second pre-draw
        // registration.
        if (tag != null) {
            return tag as PreDrawListener
        }
        val preDrawListener =
            createPreDrawListener(
                view,
                choreographer,
                ArrayList()
            )
        view.viewTreeObserver.addOnPreDrawListener(
            preDrawListener
        )
        view.setTag(MetricsResourceIds.id.metricsDelegator, preDrawListener)
        return preDrawListener
    }

    open fun createPreDrawListener(
            view: View, choreographer: Choreographer,
            listeners: MutableList<OnFrameListener>
    ): PreDrawListener {
        return PreDrawListener(
            view,
            choreographer,
            listeners
        )
    }

    fun getChoreographerFrameTime(): Long {
        // The !! throws if the field reads null, and the cast fails if the value is not a Long.
        return PreDrawListener.frameTimeField().get(choreographer)!! as Long
    }

    fun getFrameStartTime(view: View): Long {
        return PreDrawListener.frameStartTime(view)
    }
}
