package o

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

// Forwards the date-time found in each ride timeline response, skipping responses without one.
class DateTimeFlowCollector<T>(private val collector: FlowCollector<DateTime>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The source must emit GraphQlResponse values with RideTimelineQuery data; anything else
        // fails the cast.
        val timeline = ((value as GraphQlResponse<*>).data as RideTimelineQuery.Data?)
            ?.ride()
            ?.details()
            ?.schedule()
            ?.dateTime()
        timeline?.let { collector.emit(it) }
    }
}
