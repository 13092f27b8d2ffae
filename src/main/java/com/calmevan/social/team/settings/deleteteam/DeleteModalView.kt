package com.calmevan.social.team.settings.deleteteam

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.calmevan.social.R
import com.calmevan.social.dto.user.TeamRole
import common.DeletionState
import common.FragmentResultSetter
import common.ModalStatus
import common.ModerationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The request key under which the opener hears that the team was deleted or left (the member's role). */
const val TEAM_DELETION_RESULT_KEY = "TEAM_DELETION_RESULT_KEY"

/**
 * Asks the team's admin to confirm deleting the team, any other member to confirm leaving it. The
 * confirmation runs [TeamDeletionViewModel.deleteForRole]; when it succeeds the opener's fragment
 * manager gets the member's role under [TEAM_DELETION_RESULT_KEY] and the modal closes, when it fails
 * the modal says so and may be confirmed again. Cancel closes it.
 */
@Composable
internal fun DeleteModalView(
    uiState: DeletionState,
    fragmentResultSetter: FragmentResultSetter,
    viewModel: TeamDeletionViewModel
) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val results = remember { MutableSharedFlow<Pair<String, TeamRole>>(extraBufferCapacity = 1) }
    LaunchedEffect(results) {
        fragmentResultSetter.observe(results, view.findFragment<Fragment>().parentFragmentManager, this)
    }
    val deletesTeam = uiState.role == TeamRole.ADMIN
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(
                if (deletesTeam) R.string.team_deletion_delete_title else R.string.team_deletion_leave_title,
                uiState.resId
            )
        )
        if (uiState.status == ModalStatus.FAILED) {
            Text(stringResource(R.string.team_deletion_failed))
        }
        Button(
            onClick = {
                scope.launch {
                    viewModel.mutableState.update { it.copy(status = ModalStatus.IN_PROGRESS) }
                    when (viewModel.deleteForRole(uiState.role)) {
                        is ModerationResult.Success -> {
                            results.emit(TEAM_DELETION_RESULT_KEY to uiState.role)
                            viewModel.fragmentDismissalHelper.dismiss()
                        }
                        is ModerationResult.Failure ->
                            viewModel.mutableState.update { it.copy(status = ModalStatus.FAILED) }
                    }
                }
            },
            enabled = uiState.status != ModalStatus.IN_PROGRESS,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(if (deletesTeam) R.string.team_deletion_delete_button else R.string.team_deletion_leave_button))
        }
        TextButton(onClick = { viewModel.fragmentDismissalHelper.dismiss() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.team_deletion_cancel))
        }
    }
}
