/*
 * Defines the contract for opening a scheduled class's details screen and for navigating back.
 * Only the class id, invite id, schedule type and tracker are required. Every other argument
 * defaults to null or an empty list, so callers pass only what they have.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

interface ScheduledClassNavigator {

    fun navigateToScheduledClassDetails(
        classId: String,
        inviteId: InviteId?,
        workoutType: ScheduleType,
        navTracker: NavigationTracker,
        trainingProgramData: ClassTrainingProgramData? = null,
        inviteClasses: List<ScheduleItem.InviteClass> = emptyList(),
        featuredModuleProperties: FeaturedModuleProperties? = null,
        pageProperties: PageBrowseProperties? = null,
        classState: ThumbnailState? = null,
    )

    fun navigateBack()
}
