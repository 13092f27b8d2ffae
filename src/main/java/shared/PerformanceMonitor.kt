package shared

/** A screen's performance monitor (PerformanceMonitorFactory.create hands out one), under the name the screens import. */
typealias PerformanceMonitor = o.PerformanceMonitor
