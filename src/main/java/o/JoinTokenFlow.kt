/*
 * Maps a schedule-item flow to its join tokens lazily, so the source runs only when this flow is
 * collected.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JoinTokenFlow(private val source: Flow<ScheduleItem>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(JoinTokenCollector(collector))
    }
}
