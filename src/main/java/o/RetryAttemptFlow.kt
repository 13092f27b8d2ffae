package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryAttemptFlow(
    private val source: Flow<RetryAttemptSource>
) : Flow<RetryAttempt> {
    /**
     * Emits exactly one RetryAttempt per source value, in source order.
     */
    override suspend fun collect(collector: FlowCollector<RetryAttempt>) {
        source.collect(ResultRetryCollector(collector))
    }
}
