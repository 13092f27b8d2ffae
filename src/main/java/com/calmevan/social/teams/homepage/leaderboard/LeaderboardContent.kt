package com.calmevan.social.teams.homepage.leaderboard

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
import shared.LeaderboardRow
import shared.ViewState

/**
 * The leaderboard tab: the week's heading, then a spinner while the leaderboard loads, the
 * homepage team's rank and the first teams with "See full leaderboard", or the error with "Try
 * again" (and a snackbar saying so).
 */
@Composable
fun LeaderboardContent(
    viewModel: TeamLeaderboardViewModel,
    snackbar: (String) -> Unit,
    onNavigateTo: (TeamSubPageNavRequest) -> Unit,
) {
    val state by viewModel.leaderboardFlow.collectAsState()
    val weekText by viewModel.leaderboardWeekText.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(weekText)
        when (val current = state) {
            ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> {
                val message = stringResource(R.string.teams_general_error_msg)
                Text(message)
                TextButton(onClick = viewModel::reload) { Text("Try again") }
                androidx.compose.runtime.LaunchedEffect(current) { snackbar(message) }
            }
            is ViewState.Loaded -> {
                current.content.myTeamRank?.let { Text("Your team's rank: $it") }
                current.content.rows.forEach { LeaderboardRowText(it) }
                TextButton(onClick = { onNavigateTo(TeamSubPageNavRequest.FullscreenLeaderboard) }) {
                    Text("See full leaderboard")
                }
            }
        }
    }
}

@Composable
fun LeaderboardRowText(row: LeaderboardRow) {
    Text("${row.rank}. ${row.teamName}  ${row.score}", modifier = Modifier.padding(vertical = 4.dp))
}
