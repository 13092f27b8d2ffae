/*
 * Wraps invite-related GraphQL operations: each public method builds a query or mutation object,
 * hands it to client together with a repository function that turns the response into a domain
 * value, and returns that value. The app's invite DTOs are converted to the operation's input
 * types by private toTuple extensions, where nullable fields become Apollo Optionals. Every
 * mutation except inviteString also sends a serialized header built by buildSourceHeader from the
 * navigation source and the properties that mapper reports at call time. No state is kept between
 * calls, so the methods can be called in any order.
 */
package invites

import com.apollographql.apollo3.api.Optional
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.CreateLiveInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateNewOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateScheduledOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.invites.InvitedUserInput
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Only client talks to the server; repository supplies one response-mapping function per
 * operation, while mapper and helper are used only to build the source header.
 */
class InviteRemoteDataSource @Inject constructor(
    private val client: GraphQlClient,
    private val repository: InviteResponseMapper,
    private val mapper: AnalyticsPropertiesProvider,
    private val helper: HeaderSerializer
) {
    suspend fun fitnessDisciplineOccasions(
        discipline: FitnessDiscipline
    ): List<Occasion> {
        // The discipline is sent by displayName here, whereas the create inputs below send
        // fitnessDiscipline.name.
        return client.query(
            OccasionsQuery(
                discipline.displayName
            ),
            repository::mapOccasions
        )
    }

    suspend fun inviteUsers(
        inviteId: InviteId?,
        query: String?
    ): Pair<String, List<InviteUser>>? {
        if (inviteId != null) {
            val users = client.query(
                InviteFollowingListQuery(
                    inviteId.value,
                    Optional.presentIfNotNull(query)
                ),
                repository::mapFollowingListForInviteQueryResponseToInviteUsers
            )
            // A null result from the mapping function is treated the same as having no invite, so
            // the code falls through to the second query rather than returning null.
            if (users != null) {
                return users
            }
        }

        // Without an invite, or when it yields nothing, fall back to the following list for a new invite
        return client.query(
            FollowingListForNewInviteQuery(
                Optional.presentIfNotNull(query)
            ),
            repository::mapFollowingListForNewInviteQueryResponseToInviteUsers
        )
    }

    suspend fun inviteCount(
        inviteId: InviteId,
        count: Int
    ): InviteUsers {
        // Optional.presentIfNotNull(null) is always Optional.Absent, so the third argument is
        // never sent for this query.
        return client.query(
            InviteUsersQuery(
                inviteId.value,
                count,
                Optional.presentIfNotNull(null)
            ),
            repository::mapInviteUsers
        )
    }

    suspend fun createOnDemandInvite(
        input: CreateNewOnDemandInviteInput,
        source: NavigationSource
    ): ScheduleItemContainer {
        // The header is rebuilt on each call, so it carries the analytics properties as they are
        // when the mutation is issued.
        return client.mutate(
            CreateOnDemandInviteMutation(input.toTuple()),
            repository::mapCreateOnDemandInviteResponse,
            buildSourceHeader(source)
        )
    }

    suspend fun createLiveInvite(
        input: CreateLiveInviteInput,
        source: NavigationSource
    ): ScheduleItemContainer {
        return client.mutate(
            CreateLiveInviteMutation(input.toTuple()),
            repository::mapCreateLiveInviteResponse,
            buildSourceHeader(source)
        )
    }

    suspend fun createScheduledOnDemandInvite(
        input: CreateScheduledOnDemandInviteInput,
        source: NavigationSource
    ): ScheduleItemContainer {
        return client.mutate(
            CreateScheduledOnDemandInviteMutation(input.toTuple()),
            repository::mapCreateScheduledOnDemandInviteResponse,
            buildSourceHeader(source)
        )
    }

    suspend fun fetchInvite(
        id: InviteId
    ): ScheduleItemContainer {
        return client.query(
            InviteQuery(
                id.value
            ),
            repository::mapInviteResponse
        )
    }

    suspend fun updateInvite(
        id: InviteId,
        status: InvitedUserStatus,
        source: NavigationSource,
        message: String?
    ): ScheduleItemContainer {

        // A null message becomes Optional.Absent, so the field is left out of the request rather
        // than sent as null.
        return client.mutate(
            UpdateInviteStatusMutation(
                id.value,
                status.toTuple(),
                Optional.presentIfNotNull(message)
            ),
            repository::mapUpdateInviteStatusResponse,
            buildSourceHeader(source)
        )
    }

    suspend fun inviteDetails(
        id: InviteId,
        source: NavigationSource
    ): String {
        // Although it reads invite details by name, this runs as a mutation with the source
        // header, and the mapping function reduces the response to a single String.
        return client.mutate(
            InviteMutation(
                id.value
            ),
            repository::mapInviteMutationResponse,
            buildSourceHeader(source)
        )
    }

    suspend fun inviteUsersList(
        id: InviteId,
        invitedUsers: List<InvitedUserInput>,
        source: NavigationSource
    ): ScheduleItemContainer {
        // Each InvitedUserInput is turned into a UserInput of id value and user name before being
        // wrapped in AddInvitedUsersInput.
        return client.mutate(
            InviteUsersToInviteMutation(
                AddInvitedUsersInput(
                    id.value,
                    invitedUsers.map { it.toTuple() }
                )
            ),
            repository::mapInviteUsersToInviteToInviteDetails,
            buildSourceHeader(source)
        )
    }

    suspend fun timeRange(
        start: DateTime,
        end: DateTime
    ): Int {
        // The start and end DateTimes go to the query unchanged, and repository::mapInviteCount
        // reduces the response to an Int.
        return client.query(
            InviteCountQuery(
                start,
                end
            ),
            repository::mapInviteCount
        )
    }

    suspend fun inviteString(
        id: InviteId
    ): String {
        // Unlike the other mutations, this one is sent without a source header.
        return client.mutate(
            ShareLinkMutation(
                id.value
            ),
            repository::mapToShareLink
        )
    }

    // Serialized header naming the navigation source together with the provider's current properties
    private fun buildSourceHeader(source: NavigationSource): String {
        val map = mutableMapOf<String, String>()
        // Source is written before putAll, so a provider property with the key Source replaces it;
        // with source analytics name "home" and properties {Source=x, a=b}, the header map ends as
        // {Source=x, a=b}.
        map["Source"] = source.analyticsName()
        map.putAll(mapper.currentProperties().toStringMap())
        return helper.serialize(SourceHeader(map))
    }

    private fun CreateNewOnDemandInviteInput.toTuple(): OnDemandInviteInput {
        val invitedUsersTuples = invitedUsers.map { user ->
            user.toTuple()
        }
        // The arguments are positional, so their order must match the OnDemandInviteInput
        // constructor; occasionSlug and endTime are optional, while classId and startTime are
        // always sent.
        return OnDemandInviteInput(
            classId,
            fitnessDiscipline.name,
            UserInput(hostId, hostName),
            invitedUsersTuples,
            Optional.presentIfNotNull(occasionSlug),
            Optional.presentIfNotNull(endTime),
            startTime
        )
    }

    private fun CreateLiveInviteInput.toTuple(): LiveInviteInput {
        val invitedUsersTuples = invitedUsers.map { user ->
            user.toTuple()
        }
        // The live input has no start or end time; it carries joinToken instead of a class id.
        return LiveInviteInput(
            fitnessDiscipline.name,
            UserInput(hostId, hostName),
            invitedUsersTuples,
            joinToken,
            Optional.presentIfNotNull(occasionSlug)
        )
    }

    private fun CreateScheduledOnDemandInviteInput.toTuple(): ScheduledOnDemandInviteInput {
        val invitedUsersTuples = invitedUsers.map { user ->
            user.toTuple()
        }
        // The scheduled variant sends scheduledClassId.value in place of classId, with the same
        // optional slug and end time as the on-demand input.
        return ScheduledOnDemandInviteInput(
            fitnessDiscipline.name,
            UserInput(hostId, hostName),
            invitedUsersTuples,
            Optional.presentIfNotNull(occasionSlug),
            scheduledClassId.value,
            Optional.presentIfNotNull(endTime),
            startTime
        )
    }

    /**
     * Only the id value and user name are sent for each invited user.
     */
    private fun InvitedUserInput.toTuple() =
        UserInput(
            inviteUserId.value,
            userName
        )

    private fun InvitedUserStatus.toTuple(): InviteStatusType =
        when (this) {
            InvitedUserStatus.Accepted -> InviteStatusType.ACCEPTED
            InvitedUserStatus.Dismissed -> InviteStatusType.DISMISSED
            InvitedUserStatus.Cancelled -> InviteStatusType.CANCELLED
            InvitedUserStatus.Pending -> InviteStatusType.PENDING
            InvitedUserStatus.PendingCancelled -> InviteStatusType.PENDING_CANCELLED
            InvitedUserStatus.NoInvite -> InviteStatusType.NO_INVITE
            InvitedUserStatus.Unknown -> InviteStatusType.UNKNOWN__
        }

    companion object
}
