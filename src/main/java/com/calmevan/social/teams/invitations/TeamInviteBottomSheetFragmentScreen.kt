package com.calmevan.social.teams.invitations

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.social.R
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import com.calmevan.ui.common.modal.ModalFragment
import common.withParameter
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragmentViewModel.Parameter.DismissalBehavior
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragmentViewModel.Status

/**
 * The invitation to a team, or to a team's challenge: who invited the member to what, and the answer
 * (accept or decline); "view team" opens the team's preview. An answer that can't be sent is said
 * so and may be given again; a sent one closes the sheet (and its host, as the opener asked). An
 * ended challenge's invitation can only be closed.
 */
@Composable
internal fun TeamInviteBottomSheetFragmentScreen(
    viewState: TeamInviteBottomSheetFragmentViewModel.ViewState,
    performanceMonitorUtil: PerformanceMonitorUtil,
) {
    val view = LocalView.current
    LaunchedEffect(Unit) { performanceMonitorUtil.attach(view, null, null) }
    val sheet = view.findFragment<TeamInviteBottomSheetFragment>()
    LaunchedEffect(viewState.status) {
        if (viewState.status == Status.ANSWERED) {
            if (viewState.dismissalBehavior == DismissalBehavior.FINISH_HOST) sheet.requireActivity().finish()
            sheet.dismiss()
        }
    }
    val invite = viewState.inviteData
    val viewModel = sheet.boundViewModel.get()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            if (invite.challengeName != null) {
                stringResource(R.string.team_invite_challenge_title, invite.inviterName, invite.teamName, invite.challengeName)
            } else {
                stringResource(R.string.team_invite_title, invite.inviterName, invite.teamName)
            }
        )
        if (viewState.isChallengeEnded) {
            Text(stringResource(R.string.team_invite_challenge_ended), modifier = Modifier.padding(vertical = 8.dp))
            TextButton(onClick = sheet::dismiss) { Text(stringResource(R.string.team_invite_close)) }
            return@Column
        }
        if (viewState.status == Status.FAILED) {
            Text(stringResource(R.string.teams_general_error_msg), modifier = Modifier.padding(vertical = 8.dp))
        }
        val waiting = viewState.status == Status.WAITING || viewState.status == Status.FAILED
        Button(onClick = viewModel::accept, enabled = waiting, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.team_invite_accept))
        }
        TextButton(onClick = viewModel::decline, enabled = waiting, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.team_invite_decline))
        }
        TextButton(
            onClick = {
                val manager = sheet.parentFragmentManager
                sheet.dismiss()
                TeamPreviewFragment()
                    .withParameter(TeamPreviewViewModel.Parameter(invite.teamId, LaunchedAsPreview.LaunchedFromInviteBottomSheet))
                    .show(manager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.team_invite_view_team))
        }
    }
}

/** The activity that hosts a modal. */
internal fun ModalFragment.modalHost(): FragmentActivity = requireActivity()

/** The context the screen's size is read from. */
internal fun FragmentActivity.displayContext(): Context = this
