package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * A data class that provides a list of schedule items and invite classes
 * @property items the list of schedule items
 * @property inviteClasses the list of invite classes
 */
internal data class ScheduleFilterItems(
    val items: List<ScheduleItem>,
    val inviteClasses: List<ScheduleItem.InviteClass> = emptyList()
) {

    /**
     * Replaces the generated data-class text. inviteClasses defaults to empty, so a provider built
     * from items alone prints [] there.
     */
    override fun toString(): String {
        return "setFilterProvider(INotificationSideChannel=$items, cancelAll=$inviteClasses)"
    }
}
