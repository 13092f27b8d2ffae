package app

import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Returns the same captured string for every schedule item.
 */
internal class InviteItemNameLambda(val name: String) : (ScheduleItem) -> String {
    /**
     * The item is ignored, so every item maps to the captured name.
     */
    override fun invoke(item: ScheduleItem): String = name
}
