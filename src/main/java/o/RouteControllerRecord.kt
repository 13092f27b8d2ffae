/*
 * Frame tracker that reads the FrameMetrics durations of a frame, records the frame end, collects
 * states over the frame's span, and writes the figures into one reused FrameStats that it returns.
 */
package o

import android.view.FrameMetrics
import android.view.View
import android.view.Window

class RouteControllerRecord(
    bundle: FrameMonitor,
    view: View,
    window: Window,
) : FrameMetricsTracker(bundle, view, window) {
    /**
     * The same instance is updated and returned for every frame, so a caller holding it sees it
     * change on the next frame.
     */
    @JvmField
    val result =
        FrameStats(0, 0, 0, 0, 0, false, stateList())

    override fun expectedFrameDuration(frameMetrics: FrameMetrics): Long =
        frameMetrics.getMetric(FrameMetrics.DEADLINE)

    override fun frameData(
        beginVsyncTime: Long,
        expectedDuration: Long,
        frameMetrics: FrameMetrics,
    ): FrameStats {
        // Sums the six stage durations; e.g. 1+2+3+4+5+2 gives 17.
        val totalDuration = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
            frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
            frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
            frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
            frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
            frameMetrics.getMetric(FrameMetrics.SYNC_DURATION)
        // Frame end must be set before collectStates, which reads it through frameEnd().
        updateFrameEnd(beginVsyncTime + totalDuration)
        stateHolder().state()?.collectStates(
            beginVsyncTime,
            frameEnd(),
            stateList()
        )

        // A frame counts as jank only when strictly over; 17 against 16 is jank, 16 against 16 is
        // not.
        val isJank = totalDuration > expectedDuration

        val beginVsync = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        val endVsyncTime = frameMetrics.getMetric(FrameMetrics.DEADLINE)
        val statsVsync = frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION)
        val endSyncTime = frameMetrics.getMetric(FrameMetrics.GPU_DURATION)
        // E.g. total 20, GPU 5, swap 2 gives 20-5+2 = 17.
        val endStatsVsyncTime = beginVsync - endSyncTime + statsVsync
        result.update(
            beginVsyncTime,
            totalDuration,
            endStatsVsyncTime,
            beginVsync,
            beginVsync - endVsyncTime,
            isJank
        )
        return result
    }
}
