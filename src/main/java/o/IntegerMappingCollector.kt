/*
 * Wraps a collector so each null from the source arrives downstream as 0.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class IntegerMappingCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value ?: 0)
    }
}
