package o

/**
 * An item of the metrics list; State carries one metrics state (ParcelCollector wraps each one).
 */
sealed class MetricsItem {
    data class State(val state: MetricsState) : MetricsItem()
}
