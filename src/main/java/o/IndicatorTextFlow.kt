/*
 * Wraps an untyped flow so that IndicatorTextCollector casts each element to MetricEvent.Reading
 * and sends it downstream as text.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndicatorTextFlow(private val source: Flow<Any?>) :
    Flow<IndicatorValue.TextValue> {

    override suspend fun collect(collector:
                                 FlowCollector<IndicatorValue.TextValue>
    ) {
        source.collect(IndicatorTextCollector(collector))
    }
}
