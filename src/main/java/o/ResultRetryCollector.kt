/*
 * Forwards each value's attempt() result downstream; values must be RetryAttemptSource instances,
 * since each is cast.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResultRetryCollector<T>(
    private val collector: FlowCollector<RetryAttempt>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            (value as RetryAttemptSource).attempt()
        )
    }
}
