/*
 * Builds a PerformanceMonitorUtil around a caller-supplied target lambda, taking a
 * PerformanceReporter and a JankStatsTracker from the injected providers. Each createMonitor or
 * build call on an instance runs Provider.get once per dependency, then hands all three values to
 * the static build, which only calls the constructor.
 */
package o

import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.jankstats.core.JankStatsTracker
import javax.inject.Provider

class PerformanceMonitorUtilFactory(
    private val progressProvider: Provider<PerformanceReporter>,
    private val trackerProvider: Provider<JankStatsTracker>
) : PerformanceMonitorFactory {

    override fun createMonitor(params: () -> PerformanceTarget): PerformanceMonitorUtil = build(params)

    fun build(state: () -> PerformanceTarget): PerformanceMonitorUtil =
        build(state, progressProvider.get(), trackerProvider.get())

    companion object {
        @JvmStatic
        fun create(progressProvider: Provider<PerformanceReporter>, trackerProvider: Provider<JankStatsTracker>): PerformanceMonitorUtilFactory {
            return PerformanceMonitorUtilFactory(progressProvider, trackerProvider)
        }

        // Takes the dependencies directly, so a monitor can be made without any Provider.
        @JvmStatic
        fun build(
            state: () -> PerformanceTarget,
            progress: PerformanceReporter,
            tracker: JankStatsTracker
        ): PerformanceMonitorUtil = PerformanceMonitorUtil(state, progress, tracker)
    }
}
