package o

/**
 * What a [PerformanceMonitor] measures (a screen's trace): [key] names it to the reporter and to
 * the frame tracker (com.calmevan.jankstats.core.JankStatsTracker.track).
 */
interface PerformanceTarget {
    fun key(): String
}
