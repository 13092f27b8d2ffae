/*
 * Parses each emitted string to a Long for the downstream collector; null stays null, and
 * malformed text throws NumberFormatException.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ParsingCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value?.toLong())
    }
}
