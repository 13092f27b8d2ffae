package shared

/** A screen's performance trace, o.PerformanceMonitorRequest, under the name the social screens import. */
typealias PerformanceMonitorRequest = o.PerformanceMonitorRequest
