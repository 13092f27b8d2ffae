/*
 * Wraps each upstream value in a BinaryValueUpdate for the downstream collector; a value that is
 * not a BinaryValue makes the cast throw.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BinaryValueCollector<T>(
    private val collector: FlowCollector<IndicatorPositionChanged.BinaryValueUpdate>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        val binaryValue = value as BinaryValue
        collector.emit(IndicatorPositionChanged.BinaryValueUpdate(binaryValue))
    }
}
