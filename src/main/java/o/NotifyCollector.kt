/*
 * Turns each list of items into display names and emits a summary holding at most five names plus
 * a count of the rest.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NotifyCollector(val collector: FlowCollector<NameSummary>) : FlowCollector<List<NamedItem>> {
    override suspend fun emit(value: List<NamedItem>) {
        val values = value.map { it.descriptor().displayName }
        this.collector.emit(if (values.size > 5) {
            NameSummary(values.subList(0, 5), values.size - 5)
        } else {
            NameSummary(values)
        })
    }
}
