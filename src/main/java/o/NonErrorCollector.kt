/*
 * Passes only Outcome.Failure values downstream and drops every other outcome, so
 * ErrorValueCollector receives failures alone.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class NonErrorCollector<E>(
    private val downstream: FlowCollector<Outcome.Failure<E>>
) : FlowCollector<Outcome<*, E>> {
    override suspend fun emit(value: Outcome<*, E>) {
        when (value) {
            is Outcome.Failure -> downstream.emit(value)
            else -> Unit
        }
    }

}
