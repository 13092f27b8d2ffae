/*
 * Converts GraphQL responses for the schedule, class details, add and reschedule mutations, and
 * user lists into app models. Each mapper walks nullable response data and returns null when a
 * needed part is missing. The three single-class mappers share the toScheduledClass path.
 */
package com.calmevan.schedule.core.common.api

import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import o.AddToScheduleMutation
import o.ApiResponse
import o.ClassDetailsQuery
import javax.inject.Inject as InjectedConstructor
import o.RescheduleMutation
import o.ScheduleQuery
import o.ScheduledUser
import o.ScheduledUsersPage
import o.UsersQuery
import o.toScheduleItemContainer

class ScheduleGraphQLApiMapper @InjectedConstructor constructor() {
    fun mapFromScheduleItemsToYourScheduleApiModel(response: ApiResponse<ScheduleQuery.Data>): YourScheduleApiModel? {
        // Returns null when data, schedule or items is missing; a record with neither class
        // details nor speed data is dropped from the upcoming list instead of failing the whole
        // model.
        return response.data?.schedule?.let { schedule ->
            schedule.items?.let { items ->
                val upcomingClasses = items.list.mapNotNull { record ->
                    val classDetails = record.classDetails?.classSummary?.toScheduleItemContainer()

                    // The speed information is only consulted when there are no class details
                    classDetails
                        ?: record.speedInfo?.speed?.toScheduledClass()?.let { ScheduleItemContainer(it) }
                }

                // Recent classes come from the summaries, not from the list records used for
                // upcoming ones.
                val recentClasses = items.summaries.toItemContainers()

                YourScheduleApiModel(upcomingClasses, recentClasses)
            }
        }
    }

    fun mapDetailsToScheduledClass(response: ApiResponse<ClassDetailsQuery.Data>): ScheduledClasses.ScheduledClass? {
        return response.fromDetailsToScheduledClass()?.toScheduledClass()
    }

    fun mapFromAddToScheduleToScheduledClass(response: ApiResponse<AddToScheduleMutation.Data>): ScheduledClasses.ScheduledClass? {
        return response.fromAddToScheduleToScheduledClass()?.toScheduledClass()
    }

    fun mapFromRescheduleToScheduledClass(response: ApiResponse<RescheduleMutation.Data>): ScheduledClasses.ScheduledClass? {
        return response.fromRescheduleToScheduledClass()?.toScheduledClass()
    }

    /**
     * Returns null when there is no user connection; a node with no profile or display name is
     * kept with an empty name instead of being dropped.
     */
    fun mapToCountedInUsers(response: ApiResponse<UsersQuery.Data>) =
        response
            .toScheduledUsers()
            ?.let { scheduledUsers ->
                ScheduledUsersPage(
                    total = scheduledUsers.total,
                    users = scheduledUsers.edges.map { ScheduledUser(it.node.id, it.node.profile?.display?.name ?: "") }
                )
            }
}
