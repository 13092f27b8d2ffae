package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.calmevan.callisto.R
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.teams.homepage.leaderboard.LeaderboardRowText
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import common.Dismissible
import common.dismiss
import shared.LeaderboardRow
import shared.PagedErrorCard
import shared.rememberPagedItems

/**
 * The fullscreen team leaderboard (of the [dismissible] fragment's view model): "Close", the week's
 * heading and the team's rank, then the week's teams page by page, a spinner while the first page
 * loads, or the error with "Try again". The heading is drawn in the team's colour band.
 */
@Composable
fun LeaderboardContent(teamColor: TeamColor, dismissible: Dismissible) {
    val fragment = dismissible as FullscreenTeamLeaderboardFragment
    val viewModel = fragment.viewModel
    val paged = rememberPagedItems(viewModel.pagedLeaderboard)
    val header by viewModel.leaderboardState.collectAsState(null)
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth().background(bandColor(teamColor)).padding(8.dp)) {
            TextButton(onClick = { fragment.dismiss() }) { Text("Close") }
            Text(header?.second ?: "", modifier = Modifier.padding(12.dp))
        }
        header?.first?.let { Text("Your team's rank: $it", modifier = Modifier.padding(16.dp)) }
        when (val refresh = paged.loadStates?.refresh) {
            is LoadState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is LoadState.Error -> PagedErrorCard(paged::retry, Modifier)
            else -> {
                LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                        items(paged.size) { index -> paged[index]?.let { LeaderboardRowText(it) } }
                }
            }
        }
    }
}

/** A light band per team colour, that keeps dark text readable. */
private fun bandColor(teamColor: TeamColor): Color = when (teamColor) {
    TeamColor.DEFAULT_YELLOW, TeamColor.GOLD -> Color(0xFFFFF3B0)
    TeamColor.ORANGE, TeamColor.RED, TeamColor.PINK -> Color(0xFFFFD6C9)
    TeamColor.CHARTREUSE, TeamColor.GREEN, TeamColor.TEAL -> Color(0xFFCFF5D8)
    TeamColor.BLUE, TeamColor.PURPLE -> Color(0xFFD6E0FF)
}
