package com.calmevan.schedule.core.common.removescheduledclass

import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleArguments
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.parcelize.Parcelize

/**
 * What the remove-scheduled-class modal is opened with (RemoveScheduledClassModal.newInstance); its
 * openers pass the scheduled class's id as [classTitle].
 */
@Parcelize
data class RemoveScheduledClassViewParameters(
    val navigationEventTracker: NavigationTracker,
    val classTitle: String,
    val inviteId: InviteId?,
    val scheduleType: ScheduleType,
    val itemsToBeDeleted: List<ScheduleItem.InviteClass>
) : BundleArguments
