package com.calmevan.social.team.challenges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.challenges.dto.ChallengeStatus
import com.calmevan.social.team.ui.challenges.JoinOrLeaveChallengeAction
import common.dismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.ChallengeRequest
import o.TeamChallengeItem

// The team challenges page's parts: its list's state, the view model's and fragment's collectors,
// and its content.

/** The challenges list: loading, loaded with its rows, or failed. */
sealed class TeamChallengesViewState {
    data object Loading : TeamChallengesViewState()
    data class Loaded(val challenges: List<TeamChallengeItem>) : TeamChallengesViewState()
    data class Failed(val error: Throwable) : TeamChallengesViewState()
}

/** Opens the challenge creation, with the quick start's [preset] when it came from there. */
class CreateChallengeRoutine(
    private val viewModel: TeamChallengesViewModel,
    private val fromQuickStart: Boolean,
    private val preset: ChallengePreset?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.teamChallengeAnalyticsHelper.trackCreateChallengeTapped(fromQuickStart)
        if (fromQuickStart) viewModel.quickStartChallengeCreationHelper.quickStartPreset = preset
        viewModel.teamChallengeNavigator.openChallengeCreation(preset)
    }
}

/** Fetches the list again for each status the filter picks. */
class StatusCollector(private val viewModel: TeamChallengesViewModel) : suspend (ChallengeStatus) -> Unit {
    override suspend fun invoke(status: ChallengeStatus) = viewModel.loadChallenges()
}

/** Reads a changed challenge's state again, or the whole list when no challenge is named. */
class ChallengeUpdateCollector(private val viewModel: TeamChallengesViewModel) : suspend (ChallengeRequest?) -> Unit {
    override suspend fun invoke(request: ChallengeRequest?) = viewModel.loadChallenges(request)
}

class DismissalCollector(private val fragment: TeamChallengesFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) = fragment.dismiss()
}

/** The view model's requests for a challenge: its state is read again. */
class RequestCollector(private val fragment: TeamChallengesFragment) : suspend (ChallengeRequest) -> Unit {
    override suspend fun invoke(request: ChallengeRequest) = fragment.viewModel.loadChallenges(request)
}

/**
 * The page: the status filter, "Create challenge", then a spinner while the list loads, its rows (a
 * tap opens the challenge; Join or Leave, pending while sent), the empty text, or the error with
 * "Try again".
 */
@Composable
fun TeamChallengesContent(fragment: TeamChallengesFragment) {
    val viewModel = remember { fragment.viewModel }
    val actions = viewModel.challengeActions
    val status by viewModel.status.collectAsState()
    val state by viewModel.challenges.collectAsState()
    val transient by viewModel.transientChallenges.collectAsState()
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            ChallengeStatus.entries.forEach { option ->
                val label = stringResource(
                    when (option) {
                        ChallengeStatus.ACTIVE -> o.R.string.challenge_tab_active
                        ChallengeStatus.UPCOMING -> o.R.string.challenge_tab_upcoming
                        ChallengeStatus.COMPLETED -> o.R.string.challenge_tab_completed
                    }
                )
                TextButton(onClick = { actions.onFilter(option) }) { Text(if (option == status) "[$label]" else label) }
            }
        }
        TextButton(onClick = { actions.onCreateChallenge(null, false) }) { Text("Create challenge") }
        when (val current = state) {
            TeamChallengesViewState.Loading -> CircularProgressIndicator()
            is TeamChallengesViewState.Failed -> {
                Text(stringResource(R.string.teams_general_error_msg))
                TextButton(onClick = { scope.launch { viewModel.loadChallenges() } }) { Text("Try again") }
            }
            is TeamChallengesViewState.Loaded -> {
                if (current.challenges.isEmpty()) {
                    Text(stringResource(if (status == ChallengeStatus.COMPLETED) o.R.string.challenge_zero_completed_error else o.R.string.challenge_zero_upcoming_error))
                }
                current.challenges.forEach { challenge ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(challenge.name, modifier = Modifier.weight(1f).clickable { actions.onChallengeCardClicked(challenge.challengeId) })
                        val joined = transient.joined[challenge.challengeId] ?: challenge.isJoined
                        when {
                            challenge.challengeId in transient.pending -> Text("…")
                            joined -> TextButton(onClick = { actions.onJoinOrLeave(JoinOrLeaveChallengeAction.Leave(challenge.challengeId)) }) {
                                Text(stringResource(o.R.string.challenge_leave))
                            }
                            else -> TextButton(onClick = { actions.onJoinOrLeave(JoinOrLeaveChallengeAction.Join(challenge.challengeId)) }) {
                                Text(stringResource(o.R.string.challenge_join_challenge))
                            }
                        }
                    }
                }
            }
        }
    }
}
