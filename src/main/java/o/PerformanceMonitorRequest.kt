package o

/**
 * The trace of one screen that a [PerformanceMonitor] measures, named by [screenName]: a fixed
 * literal or the screen's tag, so renaming a class does not change what is reported. Screens make
 * it once and hand it to [PerformanceMonitorFactory.create].
 */
data class PerformanceMonitorRequest(val screenName: String) : PerformanceTarget {
    override fun key(): String = screenName

    companion object {
        @JvmStatic
        fun create(screenName: String): PerformanceMonitorRequest = PerformanceMonitorRequest(screenName)

        @JvmStatic
        fun of(screenName: String): PerformanceMonitorRequest = create(screenName)

        @JvmStatic
        fun forScreen(screenName: String): PerformanceMonitorRequest = create(screenName)
    }
}
