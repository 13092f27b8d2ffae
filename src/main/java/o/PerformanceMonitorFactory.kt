package o

import com.calmevan.app.performance.PerformanceMonitorUtil

interface PerformanceMonitorFactory {
    /**
     * Taking a function lets an implementation read current parameters on demand.
     */
    fun createMonitor(params: () -> PerformanceTarget): PerformanceMonitorUtil

    /** The monitor of one screen's trace: the form the screens call. */
    fun create(request: PerformanceMonitorRequest): PerformanceMonitorUtil = createMonitor { request }
}
