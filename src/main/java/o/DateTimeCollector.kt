/*
 * Adapts a collector of date-times so it accepts Apollo responses, passing on only the nested
 * date-time.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class DateTimeCollector(private val collector: FlowCollector<DateTime>) : FlowCollector<ApolloResponse<DateTimeQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<DateTimeQuery.Data>) {
        val date = value.data?.root?.result?.details?.dateTime
        // Drops a response without emitting anything if its data or any nested level is null.
        if (date != null) {
            collector.emit(date)
        }
    }
}
