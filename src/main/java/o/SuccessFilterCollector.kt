/*
 * Keeps only Outcome.Success values and drops the rest, so unwrapValues can feed ValueCollector
 * successes alone.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterCollector<T>(private val downstream: FlowCollector<Outcome.Success<T>>) :
    FlowCollector<Outcome<T, *>> {
    override suspend fun emit(value: Outcome<T, *>) {
        when (value) {
            is Outcome.Success -> downstream.emit(value)
            else -> Unit
        }
    }
}
