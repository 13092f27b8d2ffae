/*
 * Turns any flow into a String? flow by sending collection through ScheduleMapCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleFlow(private val flow: Flow<*>) :
    Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) = flow.collect(
        ScheduleMapCollector(collector)
    )
}
