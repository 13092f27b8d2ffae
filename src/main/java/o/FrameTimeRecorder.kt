/*
 * Turns Android FrameMetrics callbacks for one window into per-frame timing records passed to a
 * FrameStatsCollector. Enabling attaches this recorder's listener to a per-window aggregator
 * stored in the decor view's tag, which receives callbacks on a background handler thread shared
 * through the companion. Each callback picks a frame start time and drops early or repeated
 * frames. recordFrame then measures the frame against a scaled budget and hands over a reused
 * record.
 */
package o

import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.View
import android.view.Window
import java.util.ArrayList

/**
 * An implementation of [MapPlayerOptions] that reads frame times from [FrameMetrics].
 * Frames are only reported while enabled through [setEnabled].
 */
open class FrameTimeRecorder(
    cache: FrameStatsCollector,
    view: View,
    private val window: Window
) : MapPlayerOptions(cache, view) {

    /** Time, in nanoseconds, at which reporting was enabled; 0 while disabled. */
    @JvmField
    var startTime: Long = 0
    /** Start time, in nanoseconds, of the last reported frame. */
    @JvmField
    var lastRecorded: Long = 0
    /** End time, in nanoseconds, of the last recorded frame. */
    var totalTime: Long = 0

    // Reused for every recorded frame.
    private val recorder = ClassGatingCardStateExclusiveCreator(0, 0, 0, false, frameSource())
    /**
     * Kept as one instance so the same listener object is added on enable and removed on disable.
     */
    private val listener = Window.OnFrameMetricsAvailableListener {
            w, frameMetrics, dropCountSinceLastInvocation ->
        onFrameMetrics(this, cache, w, frameMetrics, dropCountSinceLastInvocation)
    }

    open fun recordFrame(
        frameStartTime: Long,
        frameBudget: Long,
        frameMetrics: FrameMetrics
    ): ClassGatingCardStateExclusiveCreator {
        // Sums six phase durations in nanoseconds, so phases of 1, 0, 2, 3, 5 and 1 ms make a 12
        // ms frame; TOTAL_DURATION is read separately below.
        val frameDuration = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
            frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
            frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
            frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
            frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
            frameMetrics.getMetric(FrameMetrics.SYNC_DURATION)
        // Saved as the frame's end time, which the next callback uses as the earliest possible
        // start.
        totalTime = frameStartTime + frameDuration
        currentHolder().getView()?.recordTiming(frameStartTime, totalTime, frameSource())
        // Strictly greater: with a 16 ms budget, a 16 ms frame is not slow but a 17 ms one is.
        val isSlow = frameDuration > frameBudget
        val totalDuration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        // The one record object is overwritten for every frame, so a caller that keeps it sees
        // later frames' values.
        recorder.update(frameStartTime, frameDuration, totalDuration, isSlow)
        return recorder
    }

    open fun getFrameDelay(frameMetrics: FrameMetrics): Long = currentDelay()

    open fun getFrameBudget(frameMetrics: FrameMetrics): Long = getViewDelay(viewRef().get() as View)

    override fun setEnabled(enabled: Boolean) {
        // Locking on the window keeps enable and disable from interleaving; startTime acts as the
        // enabled flag, so a second enable does nothing.
        synchronized(window) {
            if (enabled) {
                if (startTime != 0L) return
                getOrCreateAggregator(window).addListener(listener)
                startTime = System.nanoTime()
            } else {
                removeFrameMetricsListener(window, listener)
                startTime = 0
            }
        }
    }

    private fun removeFrameMetricsListener(
        window: Window,
        listener: Window.OnFrameMetricsAvailableListener
    ) {
        (window.decorView.getTag(SimpleFunctionDescriptorImpl.BuiltInFictitiousFunctionClassFactory.metricsDelegator) as MetricsAggregator?)
            ?.removeListener(listener, window)
    }

    /**
     * Reuses the aggregator already tagged on the decor view; otherwise creates one, starts the
     * shared thread on first use, registers it with the window and tags it for later recorders.
     */
    private fun getOrCreateAggregator(window: Window): MetricsAggregator =
        (window.decorView.getTag(SimpleFunctionDescriptorImpl.BuiltInFictitiousFunctionClassFactory.metricsDelegator) as MetricsAggregator?)
            ?: MetricsAggregator(ArrayList()).also {
                if (handler == null) {
                    val thread = HandlerThread("FrameMetricsAggregator")
                    thread.start()
                    handler = Handler(thread.looper)
                }
                window.addOnFrameMetricsAvailableListener(it, handler)
                window.decorView.setTag(SimpleFunctionDescriptorImpl.BuiltInFictitiousFunctionClassFactory.metricsDelegator, it)
            }

    companion object {
        // A handler on which we will receive metrics callbacks.
        @JvmField
        var handler: Handler? = null

        private fun onFrameMetrics(
            reporter: FrameTimeRecorder,
            cache: FrameStatsCollector,
            window: Window,
            frameMetrics: FrameMetrics,
            dropCountSinceLastInvocation: Int
        ) {
            // Takes the later of the reported delay and the previous frame's end, so a delay of
            // 1000 ns after an end of 1200 ns gives a start of 1200.
            val frameStartTime = maxOf(reporter.getFrameDelay(frameMetrics), reporter.totalTime)
            if (frameStartTime < reporter.startTime) return
            if (frameStartTime == reporter.lastRecorded) return
            // For example, a 16,000,000 ns budget at scale 1.5 becomes 24,000,000 ns.
            cache.setQuery(reporter.recordFrame(frameStartTime,
                (reporter.getFrameBudget(frameMetrics) * cache.scale()).toLong(),
                frameMetrics))
            reporter.lastRecorded = frameStartTime
        }
    }
}
