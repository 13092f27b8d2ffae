/*
 * Adapts a map-emitting stream to a single item by looking each map up under one key.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleItemFlowCollector(
    private val collector: FlowCollector<ScheduleItem?>,
    private val classId: String,
    private val inviteId: InviteId?,
) : FlowCollector<Map<ScheduleKey, ScheduleItem>> {
    /**
     * A missing key is forwarded as null instead of being skipped, so removals reach downstream.
     */
    override suspend fun emit(value: Map<ScheduleKey, ScheduleItem>) = collector.emit(
        value[keyOf(classId, inviteId)],
    )
}
