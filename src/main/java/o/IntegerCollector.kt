/*
 * Converts each upstream element to an IntValue and forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class IntegerCollector<T>(
    private val collector: FlowCollector<IndicatorValue.IntValue>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-Number element throws ClassCastException, and a Double 2.9 becomes 2.
        val i = (value as Number).toInt()
        val item = IndicatorValue.IntValue(i)
        collector.emit(item)
    }
}
