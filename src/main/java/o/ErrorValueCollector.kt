/*
 * Forwards each failure's error, unwrapped, to the downstream collector; errorValues runs it after
 * NonErrorCollector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorValueCollector<TError>(private val downstream: FlowCollector<TError>) :
    FlowCollector<Outcome.Failure<TError>> {
    override suspend fun emit(value: Outcome.Failure<TError>) {
        downstream.emit(value.error)
    }
}
