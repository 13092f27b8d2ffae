/*
 * Turns an untyped flow into integer indicator values by routing each element through
 * IntegerCollector before the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndicatorFlow(
    private val source: Flow<Any?>
) : Flow<IndicatorValue.IntValue> {

    override suspend fun collect(collector: FlowCollector<IndicatorValue.IntValue>) {
        source.collect(IntegerCollector(collector))
    }
}
