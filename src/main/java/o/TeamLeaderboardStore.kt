package o

import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shared.TeamLeaderboardPage

/**
 * The leaderboard of one week ([leaderboardTime], the current week when null) as a homepage's
 * leaderboard screens share it: the homepage team's rank, as the last loaded page gave it, and the
 * week's heading.
 */
class TeamLeaderboardStore(val leaderboardTime: LeaderboardWeekTimestamp?) {
    private val mutableMyTeamRank = MutableStateFlow<Int?>(null)
    val myTeamRank: StateFlow<Int?> = mutableMyTeamRank.asStateFlow()

    val leaderboardWeekText: StateFlow<String> =
        MutableStateFlow(leaderboardTime?.let { "Week of ${it.value}" } ?: "This week")

    fun onPageLoaded(page: TeamLeaderboardPage) {
        mutableMyTeamRank.value = page.myTeamRank
    }
}
