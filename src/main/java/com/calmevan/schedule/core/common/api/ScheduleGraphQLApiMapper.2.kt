/*
 * Converts GraphQL schedule responses into the app's scheduled-class and schedule-item models.
 * Private extensions walk each response's data down to the shared scheduled-class fragment or the
 * scheduled-users fragment, and they give null when any link in that chain is missing. A fragment
 * then goes through toScheduledClass. Schedule items are mapped one by one through
 * ScheduleItemContainerMapper. Every timestamp becomes whole epoch seconds via toSeconds.
 */
package com.calmevan.schedule.core.common.api

import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import shared.AddToScheduleMutation
import shared.GraphQLResponse
import shared.RescheduleMutation
import shared.ScheduleItemContainerMapper
import shared.ScheduleItemsQuery
import shared.ScheduledClassDetailsQuery
import shared.ScheduledClassFragment
import shared.ScheduledUsersQuery
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * The three fromX helpers differ only in which root field they read: addToSchedule, reschedule or
 * scheduledClass.
 */
private fun GraphQLResponse<AddToScheduleMutation.Data>.fromAddToScheduleToScheduledClass() =
    data?.addToSchedule()?.scheduledClassFragment()

private fun GraphQLResponse<RescheduleMutation.Data>.fromRescheduleToScheduledClass() =
    data?.reschedule()?.scheduledClassFragment()

private fun GraphQLResponse<ScheduledClassDetailsQuery.Data>.fromDetailsToScheduledClass() =
    data?.scheduledClass()?.scheduledClassFragment()

private fun GraphQLResponse<ScheduledUsersQuery.Data>.toScheduledUsers(): ScheduledUsersQuery.ScheduledUsers? {
    return data?.scheduledClass()?.fragments()?.scheduledUsers()
}

/**
 * A missing schedule or a missing items list gives an empty list, not null, and map keeps the
 * server's item order.
 */
private fun ScheduleItemsQuery.Data.toItemContainers(): List<ScheduleItemContainer> {
    return schedule()?.items()?.map {
        ScheduleItemContainerMapper.toScheduleItemContainer(it.fragments().scheduleItem())
    } ?: emptyList()
}

/**
 * Arguments are positional, so their order must match the ScheduledClass constructor exactly. The
 * discipline is the lowercased raw value, and null playable or repeatable flags fall back to
 * false.
 */
fun ScheduledClassFragment.toScheduledClass(): ScheduledClasses.ScheduledClass {
    // Some values are only reachable through the fragment's static dispatch methods.
    return ScheduledClasses.ScheduledClass(
        id(),
        startTime().toSeconds(),
        duration(),
        ScheduledClassFragment.dispatch(arrayOf<Any>(this), -371305591, 371305591, System.identityHashCode(this)) as String,
        ScheduledClassFragment.dispatch(arrayOf<Any>(this), -1953445708, 1953445709, System.identityHashCode(this)) as String,
        type,
        ride().title(),
        raltabexId(),
        endTime().toSeconds(),
        ride().let { ride ->
            ScheduledClassFragment.Ride.dispatch(arrayOf<Any>(ride), -22517494, 22517495, System.identityHashCode(ride)) as String
        },
        ride().instructorName,
        ride().instructorImageUrl,
        airTime?.toSeconds(),
        ScheduledClasses.ScheduledClass.ScheduledFitnessDiscipline(
            ride().let { ride ->
                ScheduledClassFragment.Ride.dispatch(
                    arrayOf<Any>(ride), -1143924045, 1143924045, System.identityHashCode(ride)
                ) as ScheduledClassFragment.FitnessDiscipline
            }.value().rawValue()
                .lowercase(),
        ),
        airTime?.toSeconds(),
        ride().difficultyLevel,
        ride().instructorId,
        ride().hasClosedCaptions(),
        isEncore(),
        ride().explicitRating,
        ContentAvailability.fromValue(ride().contentAvailability()),
        ride().isClassGroupPlayable() ?: false,
        ride().isClassGroupRepeatable() ?: false,
        ride().getTargetMetrics()
    )
}

/**
 * Integer division truncates toward zero, so 1,500 ms gives 1 and -1,500 ms gives -1.
 */
private fun DateTime.toSeconds(): Long = millis / DateTimeConstants.MILLIS_PER_SECOND
