package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on idle and paired states, and linked or pinned states only when they carry a credential.
class ConnectionStateFilterCollector(private val collector: FlowCollector<ConnectionState>) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // Any state not listed here is dropped without notice.
        val keep = when (value) {
            is ConnectionState.Idle, is ConnectionState.Bound.Paired -> true
            is ConnectionState.Linked -> value.credential != null
            is ConnectionState.Pinned -> value.credential != null
            else -> false
        }
        if (keep) {
            collector.emit(value)
        }
    }
}
