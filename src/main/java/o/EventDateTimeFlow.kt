/*
 * Turns a flow of timeline query responses into their schedule date-times, using
 * DateTimeFlowCollector on each collect.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class EventDateTimeFlow(private val source: Flow<*>) : Flow<DateTime> {

    override suspend fun collect(collector: FlowCollector<DateTime>) {
        source.collect(DateTimeFlowCollector(collector))
    }

}
