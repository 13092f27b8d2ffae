package com.calmevan.social.team.preview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.social.R
import common.ButtonType
import common.ModerationResult
import common.PreviewActionButtonTypeMapper
import common.TeamPreviewButtonState
import kotlinx.coroutines.launch
import shared.ViewState

/**
 * The preview of a team the member is not in: its name, description and members, and the one button
 * that joins it, requests to join, accepts its invitation or opens it. The button is disabled while
 * its request runs and is offered again when the request fails.
 */
@Composable
internal fun TeamPreviewRoute(viewModel: TeamPreviewViewModel) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val mapper = remember { PreviewActionButtonTypeMapper() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        val preview = (state as? ViewState.Loaded)?.content
        if (preview == null) {
            Text(stringResource(R.string.team_preview_loading))
            return@Column
        }
        Text(preview.name)
        Text(pluralStringResource(R.plurals.team_preview_members, preview.memberCount, preview.memberCount))
        Text(preview.description, modifier = Modifier.padding(vertical = 8.dp))
        val action = mapper.map(preview.buttonType)
        Button(
            onClick = {
                action ?: return@Button
                viewModel.updateButtonState(TeamPreviewButtonState.LOADING)
                scope.launch {
                    if (viewModel.handleAction(preview.teamId, action) is ModerationResult.Failure) {
                        viewModel.updateButtonState(TeamPreviewButtonState.ENABLED)
                    }
                }
            },
            enabled = action != null && preview.buttonState == TeamPreviewButtonState.ENABLED,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(buttonLabel(preview.buttonType)))
        }
    }
}

private fun buttonLabel(buttonType: ButtonType): Int = when (buttonType) {
    ButtonType.JOIN -> R.string.team_preview_join
    ButtonType.REQUEST_TO_JOIN -> R.string.team_preview_request_to_join
    ButtonType.REQUESTED -> R.string.team_preview_requested
    ButtonType.ACCEPT_INVITE -> R.string.team_preview_accept_invite
    ButtonType.GO_TO_TEAM -> R.string.team_preview_go_to_team
}
