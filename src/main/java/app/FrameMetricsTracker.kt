/*
 * Reports per-frame timing for one view through the platform frame metrics callback.
 * setTrackingEnabled attaches or detaches this tracker's listener on a MetricsDelegator kept as a
 * tag on the window's decor view, so trackers on one window share one platform registration.
 * Callbacks arrive on a shared background handler and go through onFrameMetrics, which picks the
 * frame start, drops stale or repeated frames, and passes updateFrame's result to the
 * FrameDataListener.
 */
package app

import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.View
import android.view.Window

open class FrameMetricsTracker(bundle: FrameDataListener, view: View, window: Window) : FrameTracker(bundle, view) {
    private val decorWindow: Window

    companion object {
        @JvmField
        var handler: Handler? = null

        private fun onFrameMetrics(
            controller: FrameMetricsTracker,
            bundle: FrameDataListener,
            window: Window,
            metrics: FrameMetrics,
            i: Int
        ) {
            // The frame start is the later of lastFrameTime() and the previous frame's computed
            // end, so frames do not overlap; for example, 1,000,000 and 1,016,000 give 1,016,000.
            val max = Math.max(
                controller.frameTime(metrics),
                controller.totalNanos
            )
            // Frames that start before tracking began, or that have the same start as the last
            // report, are dropped.
            if (max >= controller.startTime && max != controller.lastReported) {
                bundle.onFrame(
                    controller.updateFrame(
                        max,
                        (controller.viewTime(metrics) * bundle.thresholdMultiplier()).toLong(),
                        metrics
                    ) as FrameData
                )
                controller.lastReported = max
            }
        }
    }
    private val listener: Window.OnFrameMetricsAvailableListener
    @JvmField
    var lastReported: Long = 0
    /**
     * One instance is updated in place and returned for every frame, so a listener that keeps it
     * sees later frames' values.
     */
    private val result: MetricsFrameData
    @JvmField
    var startTime: Long = 0
    var totalNanos: Long = 0



    init {
        decorWindow = window

        result = MetricsFrameData(0, 0, 0, false, states())
        listener = Window.OnFrameMetricsAvailableListener { window, metrics, dropCountSinceLastInvocation ->
            onFrameMetrics(this, bundle, window, metrics, dropCountSinceLastInvocation)
        }
    }

    open fun updateFrame(oldAnimDuration: Long, newAnimDuration: Long, metrics: FrameMetrics): MetricsFrameData {
        // Adds the unknown delay, input, animation, layout and measure, draw and sync durations;
        // the start plus this sum becomes totalNanos, the next frame's lower bound.
        val metric = metrics.getMetric(2) + metrics.getMetric(0) + metrics.getMetric(1) + metrics.getMetric(3) + metrics.getMetric(4) + metrics.getMetric(5)
        totalNanos = oldAnimDuration + metric
        stateHolder().current()?.record(oldAnimDuration, totalNanos, states())

        // Over budget means this sum exceeds viewTime times thresholdMultiplier, as computed in
        // onFrameMetrics.
        val exceeded = metric > newAnimDuration

        // Index 8 is the platform's total frame duration.
        val metric2 = metrics.getMetric(8)
        result.update(oldAnimDuration, metric, metric2, exceeded)
        return result
    }

    open fun frameTime(metrics: FrameMetrics): Long {
        return lastFrameTime()
    }

    open fun viewTime(metrics: FrameMetrics): Long {
        return viewFrameTime(viewRef().get() as View)
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        synchronized(decorWindow) {
            if (enabled) {
                // A startTime of 0 means not registered, so repeated enabling adds the listener
                // only once.
                if (startTime == 0L) {
                    getOrCreateRecord(decorWindow).add(listener)
                    startTime = System.nanoTime()
                }
            } else {
                removeListener(decorWindow, listener)
                startTime = 0
            }
        }
    }

    private fun removeListener(window: Window, listener: Window.OnFrameMetricsAvailableListener) {
        val tag = window.decorView.getTag(R.id.metricsDelegator)
        if (tag != null) {
            (tag as MetricsDelegator).remove(listener, window)
        }
    }

    private fun getOrCreateRecord(window: Window): MetricsDelegator {
        val tag = window.decorView.getTag(R.id.metricsDelegator)
        return if (tag != null) {
            (tag as MetricsDelegator)
        } else {
            val delegator = MetricsDelegator(ArrayList())
            // One shared background thread delivers frame metrics for all windows.
            if (handler == null) {
                val thread = HandlerThread("FrameMetricsAggregator")
                thread.start()
                handler = Handler(thread.looper)
            }
            window.addOnFrameMetricsAvailableListener(delegator, handler)
            window.decorView.setTag(R.id.metricsDelegator, delegator)
            delegator
        }
    }
}
