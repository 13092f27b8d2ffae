/*
 * Backs the team admin invite sheet with state and actions for a single team role invitation. The
 * invitation comes in as a parcelable parameter. initialize loads it from the repository, and
 * submitInvitationResponse sends the accepted or declined answer for that team and role. The
 * accept and decline button states live in a state flow exposed read-only, and dismissModal closes
 * the sheet through the navigator's activity.
 */
package com.calmevan.social.team.secondaryadmin.invitesheet

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.common.dto.InvitationResponse
import com.calmevan.social.dto.AcceptedOrDenied
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import shared.ButtonState
import common.Initializable
import shared.ConcurrencyHelper
import shared.InviteToastHelper
import shared.SocialDiagnosticsReporter
import shared.TeamAdminInviteRepository
import shared.ViewModelScope
import javax.inject.Inject

@Suppress("LongParameterList")
class TeamAdminInviteBottomSheetFragmentViewModel @Inject constructor(
    val inviteToastHelper: InviteToastHelper,
    private val teamAdminInviteNavigator: TeamAdminInviteNavigator,
    private val teamAdminInviteRepository: TeamAdminInviteRepository,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter
) : BaseViewModel<TeamAdminInviteBottomSheetFragmentViewModel.Parameter>(), Initializable {

    @Parcelize
    data class Parameter(
        val inviteData: SubPageToOpen.TeamRoleInvitation
    ) : ViewModelParameter

    private val state: MutableStateFlow<State> = MutableStateFlow(State())

    val stateFlow: StateFlow<State> = state.asStateFlow()

    val actionHandler = ActionHandler(this)

    /**
     * This is read from the parameter on every access, not cached.
     */
    val invite: SubPageToOpen.TeamRoleInvitation
        get() = requireParameter().inviteData

    suspend fun submitInvitationResponse(invitationResponse: InvitationResponse): Any? {
        val teamId = invite.teamId
        val teamRole = invite.teamRole
        // Because the when is used as a value, it must cover every response: for example, DECLINED
        // becomes DENIED for the repository call.
        val status = when (invitationResponse) {
            InvitationResponse.ACCEPTED -> AcceptedOrDenied.ACCEPTED
            InvitationResponse.DECLINED -> AcceptedOrDenied.DENIED
        }
        // The caller gets whatever ConcurrencyHelper.execute yields, typed only as Any?.
        return ConcurrencyHelper.execute {
            teamAdminInviteRepository.submitInvitation(teamId, teamRole, status)
        }
    }

    fun dismissModal() {
        // The sheet must already be in this activity's fragment manager under its TAG, or the
        // lookup returns null and the cast throws.
        val fragment = teamAdminInviteNavigator.activity.supportFragmentManager
            .findFragmentByTag(TeamAdminInviteBottomSheetFragment.TAG)
        (fragment as ModalFragment).dismiss()
    }

    @Suppress("LongMethod")
    fun updateStatusPair(
        acceptButtonState: ButtonState,
        declineButtonState: ButtonState
    ) {
        // The compare-and-set loop retries if state changed between the read and the write, so
        // both button states change in one step without dropping other fields updated
        // concurrently.
        do {
            val cur = state.value
        } while (!state.compareAndSet(cur, cur.copy(acceptButtonState = acceptButtonState, declineButtonState = declineButtonState)))
    }

    override fun initialize() {
        // The load runs in the view model's scope, so initialize returns before it finishes.
        ViewModelScope.of(this).launch {
            teamAdminInviteRepository.getInvite(invite)
        }
    }
}
