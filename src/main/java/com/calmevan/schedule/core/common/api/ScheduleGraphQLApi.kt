/*
 * Sends schedule queries and mutations through ApolloHelper, pairing each request with a
 * ScheduleGraphQLApiMapper function that turns the response into the returned model. Queries use
 * execute; add, remove and reschedule use mutate and also pass the caller's time zone id. The
 * schedule fetch reorders pending invites to follow the scheduled items.
 */
package com.calmevan.schedule.core.common.api

import o.AddToScheduleMutation
import o.AddToScheduleRequest
import o.ApolloHelper
import o.CountedInUsers
import javax.inject.Inject as Injectable
import o.OptionalInput
import o.RemoveFromScheduleMutation
import o.RescheduleMutation
import o.RescheduleRequest
import o.ScheduleWindow
import o.ScheduledClassRequest
import o.ScheduledUsersRequest
import o.YourScheduleRequest
import org.joda.time.DateTime

class ScheduleGraphQLApi @Injectable constructor(
    private val helper: ApolloHelper,
    private val scheduleGraphQLApiMapper: ScheduleGraphQLApiMapper
) {

    /**
     * The window bounds come from ScheduleWindow; the request receives the end before the start.
     */
    suspend fun fetchYour14DaySchedule(): YourScheduleApiModel? {
        val scheduleStart = DateTime(ScheduleWindow.startMillis())
        val scheduleEnd = DateTime(ScheduleWindow.endMillis())
        return fetchYourSchedule(scheduleStart, scheduleEnd)
    }

    private suspend fun fetchYourSchedule(
        scheduleStart: DateTime,
        scheduleEnd: DateTime
    ) = helper.execute(
        YourScheduleRequest(scheduleEnd, scheduleStart)
    ) { response -> with(scheduleGraphQLApiMapper) {
        // A null from the mapper makes the whole fetch return null, so no reordering happens.
        val yourScheduleApiModel =
            mapFromScheduleItemsToYourScheduleApiModel(response) ?: return@execute null
        val schedule = yourScheduleApiModel.scheduleItems
        val invites = yourScheduleApiModel.pendingInvites
        // Pending invites follow the order of their invite ids in the schedule; invites without an id go last
        val scheduledInviteIds = schedule.mapNotNull { it.inviteDetails?.inviteId }
        // sortedBy is stable, so equal keys keep their original order. For example, scheduled ids
        // [b, a] and invites a, c (no id), b give b, a, c. An id missing from the schedule gets -1
        // from indexOf, so it sorts ahead of every matched invite.
        val sortedSchedule = invites.sortedBy { invite ->
            invite.inviteDetails?.inviteId?.let { scheduledInviteIds.indexOf(it) } ?: Int.MAX_VALUE
        }

        YourScheduleApiModel(schedule, sortedSchedule)
    } }

    suspend fun getScheduledClass(classId: String): ScheduledClasses.ScheduledClass =
        helper.execute(ScheduledClassRequest(classId), scheduleGraphQLApiMapper::mapDetailsToScheduledClass)

    suspend fun getScheduledUsersForClass(classId: String): CountedInUsers =
        helper.execute(ScheduledUsersRequest(classId), scheduleGraphQLApiMapper::mapToCountedInUsers)

    suspend fun addClassToSchedule(
        classId: String,
        scheduleTime: DateTime,
        timeZoneId: String
    ): ScheduledClasses.ScheduledClass =
        helper.mutate(
            AddToScheduleMutation(AddToScheduleRequest(classId, OptionalInput.Present(scheduleTime))),
            scheduleGraphQLApiMapper::mapFromAddToScheduleToScheduledClass,
            timeZoneId
        )

    suspend fun removeClassFromSchedule(classId: String, timeZoneId: String) {
        // The empty mapper discards the response, so this returns Unit.
        helper.mutate(RemoveFromScheduleMutation(classId), {}, timeZoneId)
    }

    suspend fun rescheduleSchedule(
        classId: String,
        scheduleTime: DateTime,
        timeZoneId: String
    ): ScheduledClasses.ScheduledClass =
        helper.mutate(
            RescheduleMutation(RescheduleRequest(classId, scheduleTime)),
            scheduleGraphQLApiMapper::mapFromRescheduleToScheduledClass,
            timeZoneId
        )
}
