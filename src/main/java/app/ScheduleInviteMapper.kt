/*
 * Turns API query and mutation responses about invites, user search, schedule items, occasions and
 * counts into the app's invite DTOs, or throws when a mutation reports failure. Each method takes
 * one ApiResponse and walks its value through nullable accessors. Missing data either falls back
 * to a default (null cursor, empty list, zero, empty avatar URL) or raises an exception. The
 * invite mutation mappers share one precedence rule, which yields a container or throws. The class
 * keeps no state, so its methods can be called in any order.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.Occasion
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException

/**
 * The constructor takes no dependencies, and nested DTO conversion is handed to
 * ScheduleDtoMappers.
 */
class ScheduleInviteMapper @Injectable constructor() {

    /**
     * Returns the next-page cursor together with the page of users. A missing value at any level
     * gives a null cursor and an empty list, so an empty page and an absent result look the same.
     */
    fun mapInviteUserPage(response: ApiResponse<InviteUserListQuery.Data>): Pair<String?, List<InviteUser>> {
        return Pair<String?, List<InviteUser>>(
            first = response.value?.result()?.connection()?.pageInfo()?.cursor(),
            second = response.value?.result()?.connection()?.nodes()?.map {
                // Each node maps to one InviteUser, and a user without an avatar image gets an
                // empty userUrl rather than null.
                InviteUser(
                    userId = InviteUserId(it.id()),
                    username = it.username(),
                    userUrl = it.avatar()?.image()?.url()?:"",
                    status = ScheduleDtoMappers.toInvitedUserStatus(it.inviteStatus()),
                    pictureUrl = it.pictureUrl(),
                    cutout = it.cutout(),
                )
            }?: listOf()
        )
    }

    /**
     * Has the same shape as mapInviteUserPage, but search results carry no invite state, so every
     * user found is marked NoInvite.
     */
    fun mapUserSearchPage(response: ApiResponse<UserSearchQuery.Data>): Pair<String?, List<InviteUser>> =

            Pair<String?, List<InviteUser>>(
                first =  response.value?.search()?.result()?.pageInfo()?.cursor(),
                second  =  response.value?.search()?.result()?.users()?.map {
                    InviteUser(
                        userId = InviteUserId(it.id()),
                        username = it.username(),
                        // the avatar is only reachable through the user's static accessor dispatcher
                        userUrl = (UserSearchQuery.User.dispatch(arrayOf<Any?>(it), 417443947, -417443947, System.identityHashCode(it)) as UserSearchQuery.Avatar?)?.image()?.url()?:"",
                        cutout = it.cutout(),
                        status = InvitedUserStatus.NoInvite,
                        pictureUrl = it.pictureUrl()
                    )
                }?: listOf<InviteUser>()
            )


    /**
     * Edges are unwrapped to their nodes first, and the nested user supplies the id, name and
     * avatar. communitySize is the connection's totalCount (0 when absent), which is separate from
     * how many edges this response holds.
     */
    fun mapInvitees(response: ApiResponse<InviteeListQuery.Data>): InviteUsers =
        InviteUsers(
            occasions=response.value?.scheduleItem()?.invitation()?.invitees()?.connection()?.edges()?.map {
                it.node()
            }?.map{
                // pictureUrl and cutout aren't passed here, so they take InviteUser's default
                // values.
                InviteUser(
                    userId = InviteUserId(it.user().id()),
                    username = it.user().username(),
                    userUrl =  it.user().avatar()?.image()?.url()?:"",
                    status = ScheduleDtoMappers.toInvitedUserStatus(it.inviteStatus())
                )
            }?: listOf(),
            communitySize = response.value?.scheduleItem()?.invitation()?.invitees()?.connection()?.totalCount()?:0
            )


    /**
     * Example: with no schedule item, a size-limit error with limit 50 and an apiError message,
     * this throws UserSizeLimitExceeded(50) and never reaches ApiError. A null response value
     * throws Unknown.
     */
    fun mapCreateInvite(response: ApiResponse<CreateInviteMutation.Data>): ScheduleItemContainer {
        val data=response.value?.result()
        val container: ScheduleItemContainer? = data?.payload()?.scheduleItem()?.let { ScheduleDtoMappers.toScheduleItemContainer(it) }
        val error: InviteFriendsException? = data?.sizeLimitError()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        // Only whether a message is present matters, and its text is not passed on to the
        // exception.
        val unknownError: InviteFriendsException? = when(data?.apiError()?.message()){null->null else -> InviteFriendsException.ApiError}
        // without a schedule item the size-limit error wins over the API error, else the failure is unknown
        return  container?:error?.let{ throw it }?:unknownError?.let{ throw it }?: throw InviteFriendsException.Unknown
    }

    /**
     * Uses the same container, size-limit, API-error, Unknown precedence as mapCreateInvite,
     * reading response.value afresh for each part.
     */
    fun mapUpdateInvite(response: ApiResponse<UpdateInviteMutation.Data>): ScheduleItemContainer {
        val container: ScheduleItemContainer?=response.value?.result()?.payload()?.scheduleItem()?.let { ScheduleDtoMappers.toScheduleItemContainer(it) }
        val error: InviteFriendsException? = response.value?.result()?.sizeLimitError()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val unknownError: InviteFriendsException? = when(response.value?.result()?.apiError()?.message()){null->null else -> InviteFriendsException.ApiError}
        return container?:error?.let{ throw it }?:unknownError?.let{ throw it } ?: throw InviteFriendsException.Unknown
    }

    /**
     * Applies the same precedence to the add-invitees result, so any returned schedule item counts
     * as success even if errors are also set.
     */
    fun mapAddInvitees(response: ApiResponse<AddInviteesMutation.Data>): ScheduleItemContainer {
        val container: ScheduleItemContainer?=response.value?.result()?.payload()?.scheduleItem()?.let { ScheduleDtoMappers.toScheduleItemContainer(it) }
        val error: InviteFriendsException? = response.value?.result()?.sizeLimitError()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val unknownError: InviteFriendsException? = when(response.value?.result()?.apiError()?.message()){null->null else -> InviteFriendsException.ApiError}
        return container?:error?.let{ throw it }?:unknownError?.let{ throw it }?:throw InviteFriendsException.Unknown
    }

    /**
     * Returns null instead of throwing when there is no schedule item. It converts with
     * fromScheduleItem rather than toScheduleItemContainer.
     */
    fun mapScheduleItem(response: ApiResponse<ScheduleItemQuery.Data>): ScheduleItemContainer?{
        return response.value?.scheduleItem()?.let { ScheduleDtoMappers.fromScheduleItem(it) }
    }

    /**
     * Removal follows the same precedence, including the size-limit check.
     */
    fun mapRemoveInvitees(response: ApiResponse<RemoveInviteesMutation.Data>): ScheduleItemContainer {
        val data = response.value?.result()
        val container: ScheduleItemContainer? = data?.payload()?.scheduleItem()?.let { ScheduleDtoMappers.toScheduleItemContainer(it) }
        val error: InviteFriendsException? = data?.sizeLimitError()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val unknownError: InviteFriendsException? = when(data?.apiError()?.message()){null->null else -> InviteFriendsException.ApiError}
        return container?:error?.let{ throw it }?:unknownError?.let{ throw it }?: throw InviteFriendsException.Unknown
    }

    /**
     * Returns "Success" only when the result has no error message. A null response value returns
     * null, and an error message is thrown as an IllegalStateException with that text.
     */
    fun mapInviteActionStatus(response: ApiResponse<InviteActionMutation.Data>): String? {
        return response.value?.let { data ->
            when(val error = data.result().error()?.message()){
                null -> {
                    "Success"
                }
                else ->{
                    throw IllegalStateException(error)
                }
            }
        }
    }

    /**
     * A missing link anywhere in the chain reads as a count of 0.
     */
    fun mapUserCount(response: ApiResponse<UserCountQuery.Data>): Int {
        return  response.value?.me()?.profile()?.connections()?.totals()?.count()?:0
    }

    fun mapInviteLink(response: ApiResponse<InviteLinkQuery.Data>): String {
        // The non-null assertion throws NullPointerException if any link is missing, instead of
        // returning a default.
        return response.value?.invite()?.link()?.url()!!
    }

    fun mapOccasions(response: ApiResponse<OccasionsQuery.Data>): List<Occasion> {
        // Each item's occasion is converted in order, and an absent config or item list gives an
        // empty list.
        return response.value?.config()?.occasions()?.items()?.map {
            ScheduleDtoMappers.toOccasion(it.occasion())
        }?: listOf()
    }

    /**
     * Replies to an invite use the same precedence, so a returned schedule item is the only
     * non-throwing outcome.
     */
    fun mapInviteResponse(response: ApiResponse<RespondToInviteMutation.Data>): ScheduleItemContainer {
        val data = response.value?.result()
        val container: ScheduleItemContainer? = data?.payload()?.scheduleItem()?.let { ScheduleDtoMappers.toScheduleItemContainer(it) }
        val error: InviteFriendsException? = data?.sizeLimitError()?.let { InviteFriendsException.UserSizeLimitExceeded(it.limit()) }
        val unknownError: InviteFriendsException? = when(data?.apiError()?.message()){null->null else -> InviteFriendsException.ApiError}
        return container?:error?.let{ throw it }?:unknownError?.let{ throw it }?: throw InviteFriendsException.Unknown
    }

}
