package o

/**
 * State of a class's metrics: still loading (Pending) or with no data (Unavailable), as
 * ResolveDisciplineLambda resolves it.
 */
sealed class MetricsState {
    object Pending : MetricsState()

    object Unavailable : MetricsState()
}
