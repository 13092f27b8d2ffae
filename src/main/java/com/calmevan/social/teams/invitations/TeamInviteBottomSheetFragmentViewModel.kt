package com.calmevan.social.teams.invitations

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.dto.InvitationResponse
import common.BaseViewModel
import common.Initializable
import common.ModerationResult
import common.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.PerformanceMonitorRequest

/**
 * The invitation to a team (or to a team's challenge) that the sheet shows, and the member's answer
 * to it, sent to the teams' service.
 */
class TeamInviteBottomSheetFragmentViewModel @Inject constructor(
    private val teamsRepository: TeamsRepository,
) : BaseViewModel<TeamInviteBottomSheetFragmentViewModel.Parameter>(), Initializable {

    @Parcelize
    data class Parameter(
        val inviteData: TeamInviteData,
        val dismissalBehavior: DismissalBehavior,
        val isChallengeEnded: Boolean,
    ) : ViewModelParameter {

        /** What closes the sheet once the member has answered: the sheet alone, or its host screen too. */
        enum class DismissalBehavior { DISMISS_SHEET, FINISH_HOST }
    }

    /** What the sheet shows: the invitation, whether an answer is being sent, failed or was sent. */
    data class ViewState(
        val inviteData: TeamInviteData,
        val isChallengeEnded: Boolean,
        val dismissalBehavior: Parameter.DismissalBehavior,
        val status: Status,
    )

    enum class Status { WAITING, SENDING, FAILED, ANSWERED }

    /** The sheet's trace. */
    val performanceMonitor = PerformanceMonitorRequest.create("TeamInviteBottomSheetFragment")

    /** The sheet's parameter, or null when it was opened without one. */
    val startParameter: Parameter? get() = parameterOrNull()

    private val state = MutableStateFlow<ViewState?>(null)

    fun viewState(): StateFlow<ViewState?> = state.asStateFlow()

    override fun initialize() {
        val parameter = parameterOrNull() ?: return
        state.value = ViewState(parameter.inviteData, parameter.isChallengeEnded, parameter.dismissalBehavior, Status.WAITING)
    }

    fun accept() = respond(InvitationResponse.ACCEPTED)

    fun decline() = respond(InvitationResponse.DECLINED)

    /** Sends the answer; the sheet stays with the failure shown when it can't be sent. */
    private fun respond(response: InvitationResponse) {
        val teamId = state.value?.inviteData?.teamId ?: return
        setStatus(Status.SENDING)
        viewModelScope.launch {
            val result = teamsRepository.respondToInvitation(teamId, response)
            setStatus(if (result is ModerationResult.Success) Status.ANSWERED else Status.FAILED)
        }
    }

    private fun setStatus(status: Status) {
        state.update { it?.copy(status = status) }
    }
}
