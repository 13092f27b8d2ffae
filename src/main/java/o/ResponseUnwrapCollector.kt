/*
 * Turns Success and Failure outcomes into the matching Resolution and emits it downstream, for
 * firstResolution.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseUnwrapCollector<T, E : Throwable>(private val downstream: FlowCollector<Resolution<T>>) :
    FlowCollector<Outcome<T, E>> {
    override suspend fun emit(value: Outcome<T, E>) {
        // Empty and Loading map to null and nothing is emitted, so the first resolution comes from
        // a success or failure.
        val resolution: Resolution<T>? = when (value) {
            is Outcome.Success -> Resolution.Success(value.value)
            is Outcome.Failure -> Resolution.Failure(value.error)
            is Outcome.Empty, Outcome.Loading -> null
        }

        resolution?.let {
            downstream.emit(it)
        }
    }
}
