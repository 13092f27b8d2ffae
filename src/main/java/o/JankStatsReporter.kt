package o

import java.util.Collections
import kotlin.time.Duration
import kotlin.time.DurationUnit

class JankStatsReporter @Injectable constructor(private val reporter: AnalyticsTracker) {

    /**
     * Areas already reported by this instance; synchronized so calls from several threads can
     * share it.
     */
    private val reportedAreas = Collections.synchronizedSet(mutableSetOf<String>())

    companion object {
        private const val JANK_STATS_GROUP = "Jank Stats"

        private const val UI_AREA = "UI Area"
        private const val JANK_FRAME_COUNT = "Jank Frame Count"
        private const val TOTAL_FRAME_COUNT = "Total Frame Count"
        private const val JANK_FRAME_PERCENTAGE = "Jank Frame Percentage"
        private const val DURATION_IN_SECONDS = "Duration in Seconds"
        private const val REASON = "Reason"
        private const val JANK_FRAME_STATE_INFO = "Jank Frame State Info"
        private const val FIRST_TIME_FOR_APP_INSTANCE = "First Time For App Instance"
    }

    /**
     * Sends a report of the jank stats captured for a UI Area. Nothing is sent when no frames were captured.
     *
     * @param uiArea: The name of the UI Area being monitored.
     * @param reason: The reason for Jank Frames.
     * @param totalFrameCount: The total number of frames captured in the duration.
     * @param jankFrameCount: The number of jank frames captured in the duration.
     * @param duration: The duration covered by the report.
     * @param frameStateInfo: Information about the jank frame state.
     */
    public fun reportJank(
        uiArea: String,
        reason: String,
        totalFrameCount: Int,
        jankFrameCount: Int,
        duration: Duration,
        frameStateInfo: String
    ) {
        // Guards the division below. Zero or negative counts send nothing and leave the area
        // unrecorded.
        if (totalFrameCount <= 0) return
        val durationInSeconds = duration.toDouble(DurationUnit.SECONDS)
        // Checked and added in one step on the synchronized set, so only the first report per
        // area carries true.
        val firstTimeForAppInstance = reportedAreas.add(uiArea)

        // Percentage example: 6 jank frames of 120 total gives 5.0.
        val attributes = mapOf(
            UI_AREA to uiArea,
            REASON to reason,
            JANK_FRAME_COUNT to jankFrameCount,
            TOTAL_FRAME_COUNT to totalFrameCount,
            JANK_FRAME_PERCENTAGE to (jankFrameCount.toDouble() / totalFrameCount) * 100,
            DURATION_IN_SECONDS to durationInSeconds,
            JANK_FRAME_STATE_INFO to frameStateInfo,
            FIRST_TIME_FOR_APP_INSTANCE to firstTimeForAppInstance
        )

        reporter.trackEvent(JANK_STATS_GROUP, "$uiArea Jank Stats Report", attributes)
    }
}
