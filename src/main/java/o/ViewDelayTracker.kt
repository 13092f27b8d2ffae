/*
 * Measures frame delays for one view. Enabling it attaches a FrameDelayCallback to a
 * FrameDispatcher that is cached in the view's tag. Each report then goes through updateSample,
 * which records into frameSamples and rewrites one shared SampleState. The view is held weakly, so
 * setEnabled does nothing once the view has been collected.
 */
package o

import android.view.Choreographer
import android.view.View
import java.lang.ref.WeakReference
import java.util.ArrayList

open class ViewDelayTracker(oHost: AnimationHost, view: View) : AnimatorDelegate(oHost) {

    val viewRef = WeakReference(view)
    @JvmField
    val choreographer: Choreographer = Choreographer.getInstance()
    val holder: DelayProvider.DelayHolder = DelayProvider.get(view)
    val frameSamples: MutableList<TrackedState> = ArrayList<TrackedState>()
    /**
     * The same instance is returned by every updateSample call, so a caller must read it before
     * the next report overwrites it.
     */
    private val sampleState = SampleState(0L, 0L, false, frameSamples)
    private val callback = FrameDelayCallback(oHost, this)

    override fun setEnabled(enabled: Boolean) {

        viewRef.get()?.also { view ->

            if (enabled) {

                obtainListener(view).addListener(callback)
            } else {

                removeListener(view, callback)
            }
        }
    }

    open fun updateSample(animationDuration: Long, duration: Long, threshold: Long): SampleState {

        // Update the set of measured values.
        val currentValue = holder.current()
        // The holder gets the start and end of the frame; for example, start 100 with duration 16
        // gives 100 to 116. Nothing is recorded when current() is null.
        currentValue?.record(animationDuration, animationDuration + duration, frameSamples)

        // Add latest information.
        val exceedsThreshold = duration > threshold
        sampleState.set(animationDuration, duration, exceedsThreshold)

        return sampleState
    }

    /**
     * If the view has no cached dispatcher, there is nothing to detach and this returns quietly.
     */
    private fun removeListener(view: View, frameDelayCallback: DelayListener) {

        (view.getTag(R.id.metricsDelegator) as FrameDispatcher?)?.also { oState ->

            val viewTreeObserver = view.viewTreeObserver
            oState.removeListener(frameDelayCallback, viewTreeObserver)
        }
    }

    fun getChoreographerDelay(): Long {
        // Reads the value of the field held by FrameDispatcher from the choreographer.
        return FrameDispatcher.delays.get(choreographer) as Long
    }

    fun getViewDelay(oView: View): Long {

        return FrameDispatcher.viewDelay(oView)
    }

    private fun obtainListener(view: View): FrameDispatcher {

        // The dispatcher is created at most once per view and shared through the tag, so several
        // trackers on one view add their callbacks to the same list.
        return (view.getTag(R.id.metricsDelegator) as FrameDispatcher?) ?: run {

            val oListener = createListener(view, choreographer, ArrayList())
            // Registering it as a pre-draw listener is what drives the dispatcher each frame.
            view.viewTreeObserver.addOnPreDrawListener(oListener)
            view.setTag(R.id.metricsDelegator, oListener)
            oListener
        }
    }

    open fun createListener(
        view: View,
        oDelegate: Choreographer,
        listeners: MutableList<DelayListener>
    ): FrameDispatcher {

        return FrameDispatcher(view, oDelegate, listeners)
    }
}
