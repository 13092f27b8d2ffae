package com.calmevan.social.team.secondaryadmin.invitesheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.common.dto.InvitationResponse
import com.calmevan.social.dto.user.TeamRole
import common.ModerationResult
import common.SocialScreen
import kotlinx.coroutines.launch
import shared.ButtonState
import shared.ViewModelScope

/** The sheet's two answers' buttons. */
data class State(
    val acceptButtonState: ButtonState = ButtonState.ENABLED,
    val declineButtonState: ButtonState = ButtonState.ENABLED,
)

/**
 * The sheet's answers: the member's answer is sent (both buttons wait, the chosen one loading); once
 * it is taken the member is told so and the sheet closes, a failure is reported and shown and both
 * buttons may be tapped again.
 */
class ActionHandler(private val viewModel: TeamAdminInviteBottomSheetFragmentViewModel) {

    fun onAccept() = respond(InvitationResponse.ACCEPTED)

    fun onDecline() = respond(InvitationResponse.DECLINED)

    private fun respond(response: InvitationResponse) {
        val accepting = response == InvitationResponse.ACCEPTED
        viewModel.updateStatusPair(
            acceptButtonState = if (accepting) ButtonState.LOADING else ButtonState.DISABLED,
            declineButtonState = if (accepting) ButtonState.DISABLED else ButtonState.LOADING,
        )
        ViewModelScope.of(viewModel).launch {
            when (val result = viewModel.submitInvitationResponse(response)) {
                is ModerationResult.Success<*> -> {
                    viewModel.inviteToastHelper.showResponseToast(response, viewModel.invite)
                    viewModel.dismissModal()
                }
                else -> {
                    viewModel.socialDiagnosticsReporter.reportError(
                        "Teams:AdminInvite:submitInvitationResponse",
                        (result as? ModerationResult.Failure)?.throwable,
                        SocialScreen.TeamSettings,
                    )
                    viewModel.inviteToastHelper.showErrorToast()
                    viewModel.updateStatusPair(ButtonState.ENABLED, ButtonState.ENABLED)
                }
            }
        }
    }
}

/** Who invites the member to which team and role, with the accept and decline buttons. */
@Composable
fun TeamAdminInviteContent(viewModel: TeamAdminInviteBottomSheetFragmentViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val invite = viewModel.invite
    val role = if (invite.teamRole == TeamRole.ADMIN) "an admin" else "a secondary admin"
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("${invite.inviterName} invited you to be $role of ${invite.teamName}")
        Button(
            onClick = viewModel.actionHandler::onAccept,
            enabled = state.acceptButtonState == ButtonState.ENABLED,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(if (state.acceptButtonState == ButtonState.LOADING) "Accepting…" else "Accept")
        }
        OutlinedButton(
            onClick = viewModel.actionHandler::onDecline,
            enabled = state.declineButtonState == ButtonState.ENABLED,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (state.declineButtonState == ButtonState.LOADING) "Declining…" else "Decline")
        }
    }
}
