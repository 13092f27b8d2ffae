/*
 * Passes only COMPLETED class statuses to the wrapped collector and drops every other value, null
 * included.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CompletedFilterCollector(
    private val collector: FlowCollector<ClassStatus?>,
) : FlowCollector<ClassStatus?> {

    override suspend fun emit(value: ClassStatus?) {
        if (value == ClassStatus.COMPLETED) collector.emit(value)
    }
}
