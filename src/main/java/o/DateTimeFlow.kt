/*
 * Exposes a flow of Apollo responses as a flow of date-times, mapping each response only when a
 * collector collects.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class DateTimeFlow(private val source: Flow<ApolloResponse<DateTimeQuery.Data>>) : Flow<DateTime> {
    override suspend fun collect(collector: FlowCollector<DateTime>) {
        source.collect(DateTimeCollector(collector))
    }
}
