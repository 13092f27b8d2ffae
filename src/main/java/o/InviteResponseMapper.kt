/*
 * Turns the AsyncResponse payloads of the invite requests into invite, occasion and schedule item
 * models. Each nested response is walked with safe calls, so a missing level gives an empty list,
 * zero or null rather than a crash. The paging methods return the next cursor paired with the
 * mapped users. Five schedule-item methods share one success, size-limit and API-failure pattern
 * and throw InviteFriendsException when no item is present, while the app-call variant returns
 * null. The class has no fields, so its methods can be called in any order.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException

/**
 * Maps the responses of the invite-friends requests to invite and schedule item models.
 */
class InviteResponseMapper @InjectConstructor constructor() {
    /**
     * Each item's occasion goes through InviteDtoMapper; a missing value, result, occasions
     * container or item list yields an empty list.
     */
    fun occasions(response: AsyncResponse<OccasionModels.Data>): List<Occasion> {
        return response.value?.result()?.occasions()?.items()?.map {
            InviteDtoMapper.toOccasion(it.occasion())
        } ?: listOf()
    }

    fun userPage(response: AsyncResponse<UserPageModels.Data>): Pair<String?, List<InviteUser>> {
        val nextCursor =
            response.value?.users()?.page()?.pageInfo()?.nextCursor()
        // A missing profile or image gives an empty image URL, and invite status is translated by
        // InviteDtoMapper.
        val users = response.value?.users()?.page()?.nodes()?.map { user ->
            InviteUser(
                InviteUserId(user.id()),
                user.username(),
                user.profile()?.image()?.url() ?: "",
                InviteDtoMapper.toInvitedUserStatus(user.inviteStatus()),
                user.subtitle(),
                user.isFollowing()
            )
        } ?: listOf()
        return Pair(nextCursor, users)
    }

    fun invitedUsers(response: AsyncResponse<InvitedUserModels.Data>): Pair<String?, List<InviteUser>> {
        val nextCursor =
            response.value?.invitedUsers()?.page()?.pageInfo()?.nextCursor()
        // Status is not read from this response: every mapped user is given
        // InvitedUserStatus.NoInvite.
        val users = response.value?.invitedUsers()?.page()?.nodes()?.map { user ->
            InviteUser(
                InviteUserId(user.id()),
                user.username(),
                user.profile()?.image()?.url() ?: "",
                InvitedUserStatus.NoInvite,
                user.subtitle(),
                user.isFollowing()
            )
        } ?: listOf()
        return Pair(nextCursor, users)
    }

    fun inviteUsers(response: AsyncResponse<InviteEligibilityModels.Data>): InviteUsers {
        val eligibilityResponse =
            response.value?.viewer()?.invites()?.eligibility()?.eligibleUsers()
        // Edges are first unwrapped to their nodes; each node's nested user supplies id, name and
        // image, while invite status comes from the node itself.
        val invitableUsers = eligibilityResponse?.edges()?.map {
            it.node()
        }?.map { eligibleUser ->
            InviteUser(
                InviteUserId(eligibleUser.user().id()),
                eligibleUser.user().username(),
                eligibleUser.user().profile()?.image()?.url() ?: "",
                InviteDtoMapper.toInvitedUserStatus(eligibleUser.inviteStatus())
            )
        } ?: listOf()
        // numberInvitable comes from totalCount, not from the mapped list's size, so with 3 edges
        // and totalCount 10 it is 10; a missing count gives 0.
        val numberInvitable = eligibilityResponse?.totalCount() ?: 0
        return InviteUsers(
            invitableUsers = invitableUsers,
            numberInvitable = numberInvitable
        )
    }

    fun scheduleItemFromBinder(response: AsyncResponse<BinderScheduleItemModels.Data>): ScheduleItemContainer {
        val itemResponse = response.value?.result()
        // The item and both exception candidates are all built before the return, so each failure
        // branch is evaluated even when a success item exists.
        val item = itemResponse?.success()?.scheduleItem()?.let { InviteDtoMapper.toScheduleItemContainer(it) }
        // Example: with no success item, a userSizeLimit of 5 and an apiFailure error both
        // present, the thrown exception is UserSizeLimitExceeded(5).
        val limitException =
            itemResponse?.userSizeLimit()?.let {
                InviteFriendsException.UserSizeLimitExceeded(
                    it.limit()
                )
            }
        // ApiError is picked whenever an error object exists; nothing from that object is carried
        // into the exception.
        val apiException = itemResponse?.apiFailure()?.error()?.let {
            InviteFriendsException.ApiError
        }
        // The item wins; otherwise the size limit error, then the API error, then an unknown error is thrown.
        return item ?: (limitException ?: apiException ?: InviteFriendsException.Unknown)
            .let { throw it }
    }

    /**
     * Same precedence as scheduleItemFromBinder for the custom tab payload; a response with no
     * value at all ends in InviteFriendsException.Unknown.
     */
    fun scheduleItemFromCustomTab(response: AsyncResponse<CustomTabScheduleItemModels.Data>): ScheduleItemContainer {
        val itemResponse = response.value?.result()
        val item = itemResponse?.success()?.scheduleItem()?.let { InviteDtoMapper.toScheduleItemContainer(it) }
        val limitException =
            itemResponse?.userSizeLimit()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val apiException = itemResponse?.apiFailure()?.error()?.let {
            InviteFriendsException.ApiError
        }
        return item ?: (limitException ?: apiException ?: InviteFriendsException.Unknown)
            .let { throw it }
    }

    /**
     * Same precedence as scheduleItemFromBinder, applied to the close receiver payload.
     */
    fun scheduleItemFromCloseReceiver(response: AsyncResponse<CustomTabCloseReceiver.Data>): ScheduleItemContainer {
        val itemResponse = response.value?.result()
        val item = itemResponse?.success()?.scheduleItem()?.let { InviteDtoMapper.toScheduleItemContainer(it) }
        val limitException =
            itemResponse?.userSizeLimit()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val apiException =
            itemResponse?.apiFailure()?.error()?.let {
                InviteFriendsException.ApiError
            }
        return item ?: (limitException ?: apiException ?: InviteFriendsException.Unknown)
            .let { throw it }
    }

    /**
     * Unlike the other schedule-item methods, this never throws on missing data; it returns null
     * and maps through toAppCallScheduleItemContainer.
     */
    fun scheduleItemFromAppCall(response: AsyncResponse<AppCallScheduleItemModels.Data>): ScheduleItemContainer? {
        return response.value?.scheduleItem()?.let { InviteDtoMapper.toAppCallScheduleItemContainer(it) }
    }

    /**
     * Same precedence as scheduleItemFromBinder, applied to the success payload.
     */
    fun scheduleItemFromSuccess(response: AsyncResponse<SuccessScheduleItemModels.Data>): ScheduleItemContainer {
        val itemResponse =
            response.value?.result()
        val item = itemResponse?.success()?.scheduleItem()?.let { InviteDtoMapper.toScheduleItemContainer(it) }
        val limitException =
            itemResponse?.userSizeLimit()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val apiException =
            itemResponse?.apiFailure()?.error()?.let {
                InviteFriendsException.ApiError
            }
        return item ?: (limitException ?: apiException ?: InviteFriendsException.Unknown)
            .let { throw it }
    }

    /**
     * Same precedence as scheduleItemFromBinder, applied to the native payload.
     */
    fun scheduleItemFromNative(response: AsyncResponse<NativeScheduleItemModels.Data>): ScheduleItemContainer {
        val itemResponse =
            response.value?.result()
        val item =
            itemResponse?.success()?.scheduleItem()?.let { InviteDtoMapper.toScheduleItemContainer(it) }
        val limitException =
            itemResponse?.userSizeLimit()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val apiException =
            itemResponse?.apiFailure()?.error()?.let {
                InviteFriendsException.ApiError
            }
        return item ?: (limitException ?: apiException ?: InviteFriendsException.Unknown)
            .let { throw it }
    }

    /** Returns null without data, throws when the result carries an error message. */
    fun resultMessage(response: AsyncResponse<ResultMessageModels.Data>): String? {
        // Missing data returns null before any error is inspected.
        val result = response.value ?: return null
        result.result().error()?.let {
            // Only an error with a non-null message throws, and that message becomes the
            // IllegalStateException text.
            it.message()?.let { message -> throw IllegalStateException(message) }
        }
        return "Success"
    }

    fun intResult(response: AsyncResponse<InvitesAllowedModels.Data>): Int {
        // Any missing level from value to allowedCount gives null, which becomes 0.
        val invitesAllowed = response.value?.viewer()?.profile()?.settings()?.invites()?.allowedCount()
        return invitesAllowed ?: 0
    }

    fun requiredText(response: AsyncResponse<TextResultModels.Data>): String {
        // The !! throws NullPointerException if the value or any nested part is missing, so
        // callers receive either the text or that exception.
        return response.value?.result()?.payload()?.text()!!
    }
}
