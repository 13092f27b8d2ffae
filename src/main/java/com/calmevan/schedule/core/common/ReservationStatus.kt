package com.calmevan.schedule.core.common

import com.raltabex.dto.ScheduleType
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the member stands with a scheduled class. */
sealed class ReservationStatus : Parcelable {

    /** Reserved; [joinToken] lets the member join once the class starts. */
    @Parcelize
    data class CountedIn(val joinToken: String?) : ReservationStatus()

    /** Not reserved. */
    @Parcelize
    object CountedOut : ReservationStatus()

    /** A change of the reservation is on its way. */
    @Parcelize
    object Updating : ReservationStatus()

    /** The class can no longer be joined. */
    @Parcelize
    object Unavailable : ReservationStatus()

    /** The class is under way and can be joined now. */
    @Parcelize
    data class JoinableNow(
        val reservationId: String?,
        val scheduleType: ScheduleType,
        val canJoinClass: Boolean,
        val contentAvailability: ContentAvailability,
        val isLimitedRide: Boolean,
        val freeForLimitedTime: Boolean,
    ) : ReservationStatus()
}
