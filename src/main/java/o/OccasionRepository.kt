/*
 * Wraps the invite and occasion endpoints of ApiService so callers get mapped results instead of
 * raw responses. Each public suspend method builds a request object, and api.execute runs it and
 * converts the response with the InviteMapper function passed beside it. Methods that take a
 * NavigationSource also send a serialized params string from sourceParams. Private helpers turn
 * the domain input types into the snake_case request data classes. The class keeps no state of its
 * own beyond its injected dependencies.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.CreateLiveInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateNewOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateScheduledOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InvitedUserInput
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * All collaborators are injected, so each call's behaviour depends only on its arguments and on
 * what ApiService and InviteMapper return.
 */
class OccasionRepository @Inject constructor(
    private val api: ApiService,
    private val mapper: InviteMapper,
    private val commonParams: CommonParams,
    private val objectMapper: ObjectMapper
) {

    /**
     * The discipline is sent by its displayName here, while the create helpers below send its enum
     * name as discipline_slug.
     */
    suspend fun getOccasions(fitnessDiscipline: FitnessDiscipline) = api.execute(
        OccasionModels(fitnessDiscipline.displayName),
        mapper::mapOccasions
    )

    /**
     * Prefers the per-invite lookup and falls back to the general user list, so the result is null
     * only when both mapped results are null.
     */
    suspend fun getInviteUsersPair(inviteId: InviteId?, userName: String?): Pair<String, List<InviteUser>>? {
        var result: Pair<String, List<InviteUser>>? = null
        if (inviteId != null) {
            // Runs only with an inviteId; if this mapped result is null, the fallback below still
            // makes a second request.
            result = api.execute(
                InviteUsersByIdRequest(inviteId.value, LinearSnapHelper.values(userName)),
                mapper::mapInviteUsersByIdPair
            )
        }

        // The fallback runs when inviteId is null or the id lookup mapped to null.
        return result ?: api.execute(
            InviteUsersRequest(LinearSnapHelper.values(userName)),
            mapper::mapInviteUsersPair
        )
    }

    /**
     * Unlike the other user lookups, this paged request passes null where they pass the user name.
     */
    suspend fun getInviteUsers(inviteId: InviteId, count: Int) = api.execute(
        InviteUsersPageRequest(inviteId.value, count, LinearSnapHelper.values(null)),
        mapper::mapInviteUsers,
    )

    /**
     * Counts pending invites only inside the start to end window given by the caller.
     */
    suspend fun pendingInviteCount(start: DateTime, end: DateTime) = api.execute(
        PendingInviteCountRequest(start, end),
        mapper::mapPendingInviteCountResponseToCount
    )

    suspend fun shareLink(inviteId: InviteId) = api.execute(
        ShareLinkRequest(inviteId.value),
        mapper::mapInviteCode
    )

    suspend fun getInviteLink(inviteId: InviteId, source: NavigationSource) = api.execute(
        InviteLinkRequest(inviteId.value),
        mapper::mapShareLink,
        sourceParams(source)
    )

    suspend fun getInvite(inviteId: InviteId) = api.execute(
        GetInviteRequest(inviteId.value),
        mapper::mapInviteDetails
    )

    /**
     * The domain status goes through toInviteStatus first, so the request only ever carries an
     * InviteStatus value.
     */
    suspend fun updateInviteStatus(inviteId: InviteId, status: InvitedUserStatus, source: NavigationSource, userName: String) = api.execute(
        UpdateInviteStatusRequest(inviteId.value, toInviteStatus(status), LinearSnapHelper.values(userName)),
        mapper::mapRespondToInviteToInviteDetails,
        sourceParams(source)
    )

    /**
     * Every invited user is converted through toInvitedUserData, the same conversion the create
     * helpers use.
     */
    suspend fun setInvitedUsers(inviteId: InviteId, invitedUsers: List<InvitedUserInput>, source: NavigationSource) = api.execute(
        SetInvitedUsersRequest(SetInvitedUsersData(inviteId.value, invitedUsers.map(::toInvitedUserData))),
        mapper::mapSetInvitedUsers,
        sourceParams(source)
    )


    /**
     * create new on demand class invite
     */
    suspend fun createNewOnDemandInvite(input: CreateNewOnDemandInviteInput, source: NavigationSource) = api.execute(
        NewOnDemandInviteRequest(toNewOnDemandData(input)),
        mapper::mapNewOnDemandInvite,
        sourceParams(source)
    )

    /**
     * create new live class invite
     */
    suspend fun createLiveInvite(input: CreateLiveInviteInput, source: NavigationSource) = api.execute(
        LiveInviteRequest(toLiveData(input)),
        mapper::mapToLiveInviteInviteDetails,
        sourceParams(source)
    )

    /**
     * create new scheduled on demand invite
     */
    suspend fun createScheduledOnDemandInvite(input: CreateScheduledOnDemandInviteInput, source: NavigationSource) = api.execute(
        ScheduledOnDemandInviteRequest(toScheduledData(input)),
        mapper::mapScheduledOnDemandInvite,
        sourceParams(source)
    )

    // Serializes the navigation source together with the common params
    private fun sourceParams(source: NavigationSource) = mutableMapOf<String, String>().apply {
        // The Source entry is written first, so a common param with the key "Source" would replace
        // it in the putAll below.
        put("Source", source.trackingName())
    }.apply {
        // The merged map is wrapped in ParamsInstantiator and serialized with objectMapper into
        // the value handed to api.execute.
        putAll(commonParams.params().toStringMap())
    }.let { objectMapper.serialize(ParamsInstantiator(it)) }

    /**
     * The host goes into invitation_source with the same user_id and user_name shape as the
     * invitees; end time and occasion slug are the optional fields.
     */
    private fun toNewOnDemandData(input: CreateNewOnDemandInviteInput): NewOnDemandData =
        NewOnDemandData(
            class_uuid = input.classId,
            invited_users = input.invitedUsers.map { toInvitedUserData(it) },
            start_time = input.startTime,
            end_time = LinearSnapHelper.values(input.endTime),
            occasion_slug = LinearSnapHelper.values(input.occasionSlug),
            discipline_slug = input.fitnessDiscipline.name,
            invitation_source = InvitedUserData(
                user_id = input.hostId,
                user_name = input.hostName,
            ),
        )

    /**
     * Live invites carry a join_token and no start or end time, unlike both on-demand payloads.
     */
    private fun toLiveData(input: CreateLiveInviteInput): LiveInviteData =
        LiveInviteData(
            discipline_slug = input.fitnessDiscipline.name,
            invited_users = input.invitedUsers.map { toInvitedUserData(it) },
            invitation_source = InvitedUserData(
                user_id = input.hostId,
                user_name = input.hostName,
            ),
            join_token = input.joinToken,
            occasion_slug = LinearSnapHelper.values(input.occasionSlug)
        )

    /**
     * class_uuid comes from scheduledClassId.value here, whereas the new on-demand payload uses
     * classId directly.
     */
    private fun toScheduledData(input: CreateScheduledOnDemandInviteInput): ScheduledOnDemandData =
        ScheduledOnDemandData(
            invitation_source = InvitedUserData(
                user_id = input.hostId,
                user_name = input.hostName
            ),
            invited_users = input.invitedUsers.map { toInvitedUserData(it) },
            start_time = input.startTime,
            end_time = LinearSnapHelper.values(input.endTime),
            discipline_slug = input.fitnessDiscipline.name,
            occasion_slug = LinearSnapHelper.values(input.occasionSlug),
            class_uuid = input.scheduledClassId.value
        )

    /**
     * Unwraps the user id value class, so the request carries the raw id next to the display name.
     */
    private fun toInvitedUserData(input: InvitedUserInput): InvitedUserData =
        InvitedUserData(user_id = input.inviteUserId.value, user_name = input.userName)

    private fun toInviteStatus(
        status: InvitedUserStatus
    ): InviteStatus {
        // The when is an expression with no else branch, so adding an InvitedUserStatus value
        // stops compilation until it is mapped here.
        return when (status) {
            InvitedUserStatus.Accepted -> InviteStatus.ACCEPTED
            InvitedUserStatus.Dismissed -> InviteStatus.DISMISSED
            InvitedUserStatus.Cancelled -> InviteStatus.CANCELLED
            InvitedUserStatus.Pending -> InviteStatus.PENDING
            InvitedUserStatus.PendingCancelled -> InviteStatus.PENDING_CANCELLED
            InvitedUserStatus.NoInvite -> InviteStatus.NO_INVITE
            // Unknown maps to UNKNOWN__ rather than failing, so an unrecognised status is still
            // sent.
            InvitedUserStatus.Unknown -> InviteStatus.UNKNOWN__
        }
    }

    companion object
}
