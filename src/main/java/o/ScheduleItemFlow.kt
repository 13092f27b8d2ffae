/*
 * Exposes one schedule entry as a flow by narrowing each map from the source to the item stored
 * under this class and invite.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleItemFlow(
    private val source: Flow<Map<ScheduleKey, ScheduleItem>>,
    private val classId: String,
    private val inviteId: InviteId?,
) : Flow<ScheduleItem?> {
    /**
     * Each collection subscribes to the source anew, with nothing cached here.
     */
    override suspend fun collect(collector: FlowCollector<ScheduleItem?>) = source.collect(
        ScheduleItemFlowCollector(
            collector = collector,
            classId = classId,
            inviteId = inviteId,
        ),
    )
}
