package com.calmevan.social.challenges.details

import androidx.activity.compose.BackHandler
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
import shared.ViewState

/**
 * A team challenge's details: a spinner while the challenge loads, then its name, description, dates
 * and member count, or the teams' error with "Try again"; back is the view model's.
 */
@Composable
fun TeamChallengeDetailScreen(viewModel: TeamChallengeDetailViewModel) {
    val state by viewModel.challengeState.collectAsState()
    BackHandler(onBack = viewModel::onBack)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (val current = state) {
            ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> {
                Text(stringResource(R.string.teams_general_error_msg))
                TextButton(onClick = viewModel::load) { Text("Try again") }
            }
            is ViewState.Loaded -> {
                val challenge = current.content
                Text(challenge.name)
                challenge.description?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
                Text("${challenge.startsAt} – ${challenge.endsAt}", modifier = Modifier.padding(top = 8.dp))
                challenge.activeMemberCount?.let { Text("$it members", modifier = Modifier.padding(top = 8.dp)) }
            }
        }
    }
}
