/*
 * Models a schedule entry as one of two Parcelable kinds, a plain class or an invited class, and
 * both kinds expose the same class model.
 */
package com.calmevan.schedule.core.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` can cover both kinds without an else branch.
 */
sealed class ScheduleItem(open val scheduledClassDomainModel: ScheduledClassDomainModel) : Parcelable {
    @Parcelize
    data class ScheduledClass(
        override val scheduledClassDomainModel: ScheduledClassDomainModel,
    ) : ScheduleItem(
        scheduledClassDomainModel
    )

    @Parcelize
    data class InviteClass(
        val inviteDetails: InviteDetails,
        override val scheduledClassDomainModel: ScheduledClassDomainModel,
    ) : ScheduleItem(
        scheduledClassDomainModel
    )
}
