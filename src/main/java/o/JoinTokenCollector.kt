/*
 * Adapts a collector of join-token strings to take schedule items, forwarding each item's token in
 * arrival order.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extract [ScheduledClassDomainModel.joinToken] from a stream of [ScheduleItem]
 */
class JoinTokenCollector(private val collector: FlowCollector<String>) : FlowCollector<ScheduleItem> {
    override suspend fun emit(value: ScheduleItem) {
        collector.emit(value.scheduledClassDomainModel.joinToken)
    }
}
