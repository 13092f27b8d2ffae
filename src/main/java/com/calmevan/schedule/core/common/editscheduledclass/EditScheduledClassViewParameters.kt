/*
 * Bundles the inputs for editing one scheduled class into one Parcelable value; inviteId may be
 * null.
 */
package com.calmevan.schedule.core.common.editscheduledclass

import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleArguments
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so each property's
 * type, including the list elements, must itself be parcelable.
 */
@Parcelize
data class EditScheduledClassViewParameters(
    val classId: String,
    val inviteId: InviteId?,
    val scheduleType: ScheduleType,
    val navigationTracker: NavigationTracker,
    val inviteClasses: List<ScheduleItem.InviteClass>
) : BundleArguments
