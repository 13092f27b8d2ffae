/*
 * Turns a ScheduleItemContainer into a ScheduleItem by building a base item from the container and
 * its invite data, then merging in an instructor-and-discipline label.
 */
package app

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer

class ScheduleItemMapper @Injectable constructor(
    private val repository: ScheduleRepository,
    private val itemFactory: ScheduleItemFactory,
    config: ResourceProvider
) {
    /**
     * Read once at construction, so every label from this mapper uses the same separator.
     */
    private val separator: String = config.getString(R.string.bullet_separator)

    // Instructor name and discipline name joined by the separator.
    private fun instructorLine(scheduleItemContainer: ScheduleItemContainer): String {
        return "${scheduleItemContainer.scheduledClass.instructorName}$separator${scheduleItemContainer.scheduledClass.fitnessDiscipline.displayName}"
    }

    fun toScheduleItem(container: ScheduleItemContainer): ScheduleItem {
        // Arguments run left to right: the label is built first, then the invite lookup, then the
        // factory build, then the merge.
        return ScheduleItemMerger.merge(container, instructorLine(container), itemFactory.build(container, inviteFor(repository, container)))
    }
}
