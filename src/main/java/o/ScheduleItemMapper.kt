/*
 * Builds ScheduleSections from a schedule API model, converting scheduled items and pending
 * invites through the view model's itemConverter.
 */
package o

import com.calmevan.schedule.core.common.api.YourScheduleApiModel
import com.calmevan.schedule.core.common.dto.ScheduleItem

class ScheduleItemMapper(private val validator: ScheduleViewModel) :
    (YourScheduleApiModel) -> ScheduleSections {

    /**
     * Delegates to toSections, so the mapper can be passed wherever a function from
     * YourScheduleApiModel to ScheduleSections is expected.
     */
    override fun invoke(yourScheduleApiModel: YourScheduleApiModel): ScheduleSections {
        return toSections(yourScheduleApiModel)
    }

    fun toSections(schedule: YourScheduleApiModel): ScheduleSections {
        // Items that convert to null are dropped, so upcoming may be shorter than scheduleItems.
        val items = schedule.scheduleItems.mapNotNull { validator.itemConverter.convert(it) }
        // Only converted pending invites that are invite classes are kept
        val invites = schedule.pendingInvites
            .map { validator.itemConverter.convert(it) }
            .mapNotNull { it as? ScheduleItem.InviteClass }
        return ScheduleSections(
            upcoming = items,
            invites = invites
        )
    }
}
