package app

/**
 * A metric to report: its category (for example "Timers"), its name and its values by key.
 */
data class MetricEvent(
    val category: String,
    val name: String,
    val properties: Map<String, Any>,
)
