package o

import kotlinx.coroutines.flow.FlowCollector

class IndicatorTextCollector<T>(private val collector:
FlowCollector<IndicatorValue.TextValue>) :
    FlowCollector<T> {

    /**
     * Emits the reading as text, or "-" when it has no value.
     */
    override suspend fun emit(value: T) {
        // Non-Reading values throw ClassCastException; a null value() becomes "-", not "null".
        val s =
            (value as MetricEvent.Reading).value()?.toString()
                ?: "-"
        val item = IndicatorValue.TextValue(s)
        collector.emit(item)
    }
}
