/*
 * Backs an admin list of team members, showing a paged member list with local overrides applied on
 * top, so blocks, removals and bans show at once without a reload. Each successful action writes
 * an override under the member's key, emits on `events` to recompute `combinedState`, and sets
 * `hasChanges`. Failed actions show the general error toast. The block flow builds moderation
 * params, shows the block dialog through `blockUserDialogWrapper`, and feeds the modal's answer
 * back through `onBlockUserResult`.
 */
package com.calmevan.social.team.settings.teammates

import androidx.paging.filter
import androidx.paging.map
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.ContentModerationViewModelParams
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.common.TeamMemberPagingHelper
import com.calmevan.social.dto.colors.TeamColor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize
import common.StartHooks as Activatable
import o.BanAction
import o.BanTeamMemberTexts
import common.BaseViewModel
import o.BlockUserDialogWrapper
import o.FollowUserClickHelper
import o.FragmentDismissalHelper
import o.FragmentResultViewModelHelper
import o.ModerationResult
import o.ResultHandler
import o.SecondaryAdminNavigator
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.StringResources
import o.TeamImmutables
import o.TeamMemberBanHelper
import o.TeamMemberUiState
import o.TeamMemberUiStateConverter
import o.TeamsRepository
import o.ToastCreator
import o.ToastStyle
import o.createPagedMembers
import o.getKey
import o.scopeFor

class TeamMembersAdminViewModel(
    private val teamSecondaryAdminNavigator: SecondaryAdminNavigator,
    private val toastCreator: ToastCreator,
    private val teamImmutables: TeamImmutables,
    private val clickFollowUserHelper: FollowUserClickHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    teamMemberPagingHelper: TeamMemberPagingHelper,
    private val teamMemberUiStateConversionHelper: TeamMemberUiStateConverter,
    private val banTeamMemberTexts: BanTeamMemberTexts,
    private val teamMemberBanHelper: TeamMemberBanHelper,
    private val actions: TeamMembersAdminFragment.ResultListener,
    private val teamsRepository: TeamsRepository,
    private val blockUserDialogWrapper: BlockUserDialogWrapper,
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val fragmentDismissalHelper: FragmentDismissalHelper
) : BaseViewModel<TeamMembersAdminViewModel.Parameter>(), Activatable {
    @Parcelize
    data class Parameter(
        val shouldShowBannedUserIcon: Boolean,
        val teamColor: TeamColor
    ) : ViewModelParameter
    /**
     * The helpers' flows and listener are passed through unchanged for the fragment to observe.
     */
    val resultFlow: Flow<Any> = fragmentResultViewModelHelper.resultFlow
    val dismissalState: FragmentDismissalHelper.DismissalListener =
        fragmentDismissalHelper.dismissalState
    val blockUserState: StateFlow<Any> = blockUserDialogWrapper.blockUserState

    // Local changes keyed by member, applied on top of the paged list
    private val pendingResults = mutableMapOf<String, ItemUpdate>()

    /**
     * `tryEmit` never fails here because `DROP_OLDEST` with `replay = 1` always has room. The flow
     * starts empty, so `combine` produces nothing until the first emit, from `refresh()` or an
     * action. After that, the replayed `Unit` lets later collectors receive a list at once.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * `combinedState` reads this list, while `refreshData` reloads through `memberPages`.
     */
    private val members = teamMemberPagingHelper.pagedItems.createPagedMembers(scopeFor())

    private val memberPages = teamMemberPagingHelper

    /** Loads the members again. */
    fun refreshData() = memberPages.reload()

    /** Shows the block-member modal that a block asks for. */
    fun onBlockUserState(state: Any) {
        // Any state that is not `ContentModerationViewModelParams` is ignored, so no modal opens
        // for it.
        if (state is ContentModerationViewModelParams) teamSecondaryAdminNavigator.showBlockUserModal(state)
    }

    /** The block-member modal's answer, for the block that waits on it. */
    fun onBlockUserResult(result: ContentModerationModalFragment.BlockUserResult) = blockUserDialogWrapper.onResult(result)

    /**
     * Each emission of either flow reruns this over the current `pendingResults`. Members whose
     * key maps to `NoneResult` are dropped, and those with a `TeamMemberItem` are swapped for its
     * `uiState`. For example, overrides {a: `NoneResult`, b: `TeamMemberItem(x)`} over pages [a,
     * b, c] give [x, c]. The map is a plain field, so a change appears only after an emit on
     * `events`.
     */
    val combinedState = combine(
        members,
        events
    ) { pagedMembers, _ ->
        pagedMembers
            .filter { pendingResults[it.getKey()] !is ItemUpdate.NoneResult }
            .map { (pendingResults[it.getKey()] as? ItemUpdate.TeamMemberItem)?.uiState ?: it }
    }

    /**
     * Set to true after any successful block, delete or ban, and never reset in this class.
     */
    var hasChanges: Boolean = false

    /**
     * Only a `BLOCKED` answer changes the list. Any other answer leaves the member as it was.
     */
    suspend fun blockTeamMember(teamMemberItem: TeamMemberUiState) {
        val userId = teamImmutables.userId
        when (val actionResult = showBlockUserDialog(userId, teamMemberItem)) {
            is ModerationResult.Failure -> {
                toastCreator.showToast(StringResources.teams_general_error_msg, ToastStyle.Default)
            }
            is ModerationResult.Success -> {
                if (actionResult.result == ContentModerationModalFragment.BlockUserResult.BLOCKED) {
                    // The member is rebuilt from its page value with the blocked flag set, so the
                    // row shows the blocked state at once.
                    val blockedPageValue = teamMemberItem.pageValue.copy(
                        isBlockedByAuthenticatedUser = true
                    )
                    val blockedUiState = teamMemberUiStateConversionHelper.create(
                        teamImmutables.userId,
                        blockedPageValue,
                        true
                    )
                    // This replaces the member's row rather than hiding it.
                    pendingResults[teamMemberItem.getKey()] =
                        ItemUpdate.TeamMemberItem(blockedUiState)
                    events.tryEmit(Unit)
                    hasChanges = true
                }
            }
        }
    }

    /**
     * The override is stored under `userId`. It therefore hides the row only when this id equals
     * the row's `getKey()` value, the same value `removeAndBanMember` passes to `banMember` as the
     * user id.
     */
    suspend fun deleteTeamMember(userId: String) {
        val teamId = teamImmutables.teamId
        when (val status = teamsRepository.deleteUser(teamId, userId)) {
            is ModerationResult.Failure -> {
                toastCreator.showToast(StringResources.teams_general_error_msg, ToastStyle.Default)
                // The tag and screen name identify this failure in diagnostics alongside the
                // repository error.
                socialDiagnosticsReporter.reportError(
                    "Teams:Settings:deleteUser",
                    status.error,
                    SocialScreen.TeamSettingsMembersAdmin
                )
            }
            is ModerationResult.Success -> {
                pendingResults[userId] = ItemUpdate.NoneResult
                events.tryEmit(Unit)
                hasChanges = true
            }
        }
    }

    /**
     * The ban needs the admin's confirmation first. Cancelling returns before any request is made,
     * and no toast is shown.
     */
    suspend fun removeAndBanMember(itemWrapper: TeamMemberUiState) {
        val username = itemWrapper.pageValue.username
        val confirmed = teamMemberBanHelper.confirmBan(username, BanAction.RemoveAndBan)
        if (!confirmed) return
        val teamId = teamImmutables.teamId
        val userId = itemWrapper.getKey()
        val responseStatus = teamMemberBanHelper.banMember(teamId, userId)
        ResultHandler.handle(
            responseStatus,
            onSuccess = {
                pendingResults[itemWrapper.getKey()] = ItemUpdate.NoneResult
                events.tryEmit(Unit)
                hasChanges = true
                toastCreator.showToast(banTeamMemberTexts.removeAndBanAdvisory(username))
            },
            onError = {
                toastCreator.showToast(StringResources.teams_general_error_msg, ToastStyle.Default)
            }
        )
    }

    /**
     * The `userId` passed in is the signed-in user's id, sent as the first moderation parameter.
     * Whatever the dialog's `show()` returns is wrapped in `Success`, with `NOT_BLOCKED` handed to
     * it alongside the params.
     */
    private suspend fun showBlockUserDialog(
        userId: String,
        itemWrapper: TeamMemberUiState
    ): ModerationResult<ContentModerationModalFragment.BlockUserResult> {
        val authenticatedUserId = userId
        val teamMember = itemWrapper.pageValue
        val blockUserViewModelParams = ContentModerationViewModelParams(
            authenticatedUserId,
            teamMember.username,
            teamMember.userId,
            teamMember.imageUrl.orEmpty(),
            null,
            NavigationSource.SocialTeams
        )
        val blockUserResult = blockUserDialogWrapper.dialog.launcher.delegate.show(
            blockUserViewModelParams,
            ContentModerationModalFragment.BlockUserResult.NOT_BLOCKED
        )
        return ModerationResult.Success(blockUserResult)
    }

    /**
     * Re-emitting recomputes `combinedState` from the current overrides without reloading the
     * pages.
     */
    override fun refresh() {
        events.tryEmit(Unit)
    }
}
