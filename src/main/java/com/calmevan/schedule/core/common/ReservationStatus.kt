package com.calmevan.schedule.core.common

import com.raltabex.dto.ScheduleType
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/** Where the member stands with a scheduled class. */
sealed class ReservationStatus {

    /** Reserved; [joinToken] lets the member join once the class starts. */
    data class CountedIn(val joinToken: String?) : ReservationStatus()

    /** Not reserved. */
    object CountedOut : ReservationStatus()

    /** A change of the reservation is on its way. */
    object Updating : ReservationStatus()

    /** The class can no longer be joined. */
    object Unavailable : ReservationStatus()

    /** The class is under way and can be joined now. */
    data class JoinableNow(
        val reservationId: String?,
        val scheduleType: ScheduleType,
        val canJoinClass: Boolean,
        val contentAvailability: ContentAvailability,
        val isLimitedRide: Boolean,
        val freeForLimitedTime: Boolean,
    ) : ReservationStatus()
}
