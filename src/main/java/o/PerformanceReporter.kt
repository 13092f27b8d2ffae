package o

/**
 * Where a [PerformanceMonitor] sends the events of its [PerformanceTarget]
 * (com.calmevan.app.performance.PerformanceMonitorUtil forwards each call here).
 */
interface PerformanceReporter {
    fun release(target: PerformanceTarget)

    fun attach(target: PerformanceTarget)

    /** The target's view drew its first frame: its load ends. */
    fun end(target: PerformanceTarget)

    fun detach(target: PerformanceTarget)

    fun prepareFor(target: PerformanceTarget)

    fun stop(target: PerformanceTarget)

    fun finish(target: PerformanceTarget)

    fun record(target: PerformanceTarget, frameDurationUiNanos: Long)
}
