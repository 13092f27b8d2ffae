package com.calmevan.social.externalsharing.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R

/**
 * The share sheet with teams: its title names what is shared; a class offers its link (to the system
 * share sheet or the clipboard); the member's teams, once loaded, each offer a post to that team;
 * "Close" closes the sheet.
 */
@Composable
fun SocialShareBottomsheetWithTeamsScreen(viewModel: SocialShareBottomSheetWithTeamsViewModel) {
    val state = viewModel.state.collectAsState().value
    val isClass = viewModel.parameter.socialShareInfo is SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Class
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(if (isClass) R.string.socialshare_share_this_class else R.string.socialshare_share_this_program))
        if (isClass) {
            TextButton(onClick = { viewModel.onShareClassLink(copy = false) }) { Text(stringResource(R.string.socialshare_share_class_link)) }
            TextButton(onClick = { viewModel.onShareClassLink(copy = true) }) { Text(stringResource(R.string.socialshare_copy_link)) }
        }
        val teamsState = state.teamsState
        if (state.shouldShowTeamSelectionRow && teamsState is TeamsState.Loaded) {
            Text(stringResource(R.string.socialshare_share_to_team))
            teamsState.teams.forEach { team ->
                TextButton(onClick = { viewModel.onTeamSelected(team.teamId) }) { Text(team.name) }
            }
        }
        TextButton(onClick = viewModel::onCloseClicked) { Text(stringResource(R.string.socialshare_close)) }
    }
}
