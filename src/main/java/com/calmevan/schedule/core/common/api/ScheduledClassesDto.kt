package com.calmevan.schedule.core.common.api

import com.raltabex.protecteddto.membership.gating.ContentAvailability

/** The schedule's classes; callers use it as the home of [ScheduledClass]. */
class ScheduledClasses {
    /**
     * A class on the schedule, with the values that the schedule code reads (see the extensions
     * in ScheduledClasses.kt). Times are in seconds.
     */
    data class ScheduledClass(
        val id: String,
        val rideId: String,
        val className: String,
        val fitnessDiscipline: String,
        val scheduleType: ScheduleType,
        val scheduledStartTime: Long,
        val endTime: Long,
        val originalScheduledStartTime: Long? = null,
        val classOriginalAirTime: Long,
        val totalWorkouts: Int = 0,
        val joinToken: String? = null,
        val onDemandJoinToken: String? = null,
        val isScheduled: Boolean? = null,
        val isEligibleOnPlatform: Boolean = true,
        val contentAvailability: ContentAvailability? = null,
        val isLimitedRide: Boolean = false,
        val freeForLimitedTime: Boolean = false,
    ) {
        enum class ScheduleType {
            LIVE,
            ENCORE,
            PREMIERE,
            SESSION,
            ON_DEMAND;

            /** The type as a link names it (ScheduledClassLinkBuilder's type). */
            val value: String get() = name.lowercase()
        }
    }
}
