/*
 * Forwards each string parsed as a Long; null stays null, and non-numeric text throws.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LongParsingCollector(private val collector: FlowCollector<Long?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {

        return collector.emit(value?.toLong())
    }
}
