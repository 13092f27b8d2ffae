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

    private val mutableLeaderboard = MutableStateFlow<ModerationResult<List<TeamMemberStats>>?>(null)

    /** The team's members' weekly stats, once [fetchLeaderboard] has answered. */
    val leaderboard: StateFlow<ModerationResult<List<TeamMemberStats>>?> = mutableLeaderboard.asStateFlow()

    /**
     * Fetches the members' stats of [teamContext]'s team for a week. No client of the team's stats
     * is in this build: the request fails as an unreachable server does (a stand-in).
     */
    fun fetchLeaderboard(teamContext: com.calmevan.social.team.weeklystats.TeamContext, week: com.calmevan.social.team.weeklystats.CurrentWeeklyStatsOrHistorical) {
        mutableLeaderboard.value = ModerationResult.Failure(java.io.IOException("Unable to resolve host: the team stats of ${teamContext.teamId} for $week"))
    }

    fun onPageLoaded(page: TeamLeaderboardPage) {
        mutableMyTeamRank.value = page.myTeamRank
    }
}
