package shared

/**
 * Gathers the frame (jank) stats of one window for the frame tracker
 * (com.calmevan.jankstats.core.JankStatsTracker): collects while its screen is resumed and reports
 * what it gathered when the screen pauses.
 */
interface JankStatsAggregator {
    /** Starts (or resumes) collecting the window's frames. */
    fun startTracking()

    /** Reports the frames collected since the last report. */
    fun issueReport()
}
