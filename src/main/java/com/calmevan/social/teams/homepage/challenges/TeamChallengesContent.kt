package com.calmevan.social.teams.homepage.challenges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import common.TeamChallengesViewModel
import shared.ViewState

/**
 * The challenges tab: a spinner while the team's challenges load, their names (a tap opens the
 * challenge), "No challenges yet" when there are none, or the error with "Try again".
 */
@Composable
fun TeamChallengesContent(viewModel: TeamChallengesViewModel, onNavigateTo: (TeamSubPageNavRequest) -> Unit) {
    val state by viewModel.challengesState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (val current = state) {
            ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> {
                Text(stringResource(R.string.teams_general_error_msg))
                TextButton(onClick = viewModel::refresh) { Text("Try again") }
            }
            is ViewState.Loaded -> {
                if (current.content.isEmpty()) Text("No challenges yet")
                current.content.forEach { challenge ->
                    Text(
                        challenge.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onNavigateTo(TeamSubPageNavRequest.Challenge(challenge.challengeId)) }
                            .padding(vertical = 8.dp),
                    )
                }
            }
        }
    }
}
