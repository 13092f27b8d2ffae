/*
 * Builds a Timers metric event carrying one initializer's host, name and three durations.
 */
package app

fun buildInitializationMetrics(
    hostName: String,
    initializerName: String,
    injectionDuration: Long?,
    asyncDuration: Long?,
    mainThreadDuration: Long?,
): MetricEvent {
    // Null durations are sent as 0L, so every key is always present in the map.
    return MetricEvent(
        "Timers",
        "InitializationMetrics",
        mapOf(
            "HostName" to hostName,
            "InitializerName" to initializerName,
            "injectionDuration" to (injectionDuration ?: 0L),
            "asyncDuration" to (asyncDuration ?: 0L),
            "mainThreadDuration" to (mainThreadDuration ?: 0L),
        ),
    )
}
