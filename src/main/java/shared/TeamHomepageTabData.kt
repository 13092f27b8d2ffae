package shared

import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import com.calmevan.social.challenges.dto.TeamChallengeCard
import common.ModerationResult

// The team homepage's challenges and leaderboard tabs read their team's challenges and the teams'
// leaderboard through these sources (their service clients stand nowhere; see o.TeamHomepageTabSourcesStandIn).

/** One challenge of a team, as its challenges tab lists it. */
data class TeamChallengeRow(val challengeId: String, val name: String)

/** One team's place on the weekly leaderboard. */
data class LeaderboardRow(val rank: Int, val teamId: String, val teamName: String, val score: Int)

/** A page of the leaderboard of one week, with the homepage team's rank (null when unranked). */
data class TeamLeaderboardPage(val myTeamRank: Int?, val rows: List<LeaderboardRow>, val nextPage: Int?)

interface TeamChallengesSource {
    suspend fun getTeamChallenges(teamId: String): ModerationResult<List<TeamChallengeRow>>
}

/** One team challenge, as its details page (TeamChallengeDetailFragment) shows it. */
interface TeamChallengeDetailSource {
    suspend fun getTeamChallenge(challengeId: String): ModerationResult<TeamChallengeCard.TeamChallenge>
}

interface TeamLeaderboardSource {
    /** The leaderboard of [week] (the current week when null) from [page] on, seen from [teamId]. */
    suspend fun getLeaderboard(teamId: String, week: LeaderboardWeekTimestamp?, page: Int, pageSize: Int): ModerationResult<TeamLeaderboardPage>
}
