/*
 * Passes only Code.BackoffStop values on to the wrapped collector and drops every other emitted
 * value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResultFilterCollector<T> (
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(p1: T) {
        if (p1 is Code.BackoffStop) {
            this.collector.emit(p1)
        }
    }
}
