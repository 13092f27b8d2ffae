/*
 * Loads the instructor image for a schedule item's class, using its instructor id and image URL,
 * then merges it with the item and display state.
 */
package app

import com.calmevan.schedule.core.common.dto.ScheduleItem

internal suspend fun ScheduleItemImageLoader.attachInstructorImage(
    scheduleItem: ScheduleItem,
    animation: ScheduleDisplayState
): ScheduleItemWithImage {
    val instructorImage = instructorImageSource.loadInstructorImage(
        scheduleItem.scheduledClassDomainModel.instructorId,
        scheduleItem.scheduledClassDomainModel.imageUrl,
    )
    return mergeInstructorImage(scheduleItem, animation, instructorImage)
}
