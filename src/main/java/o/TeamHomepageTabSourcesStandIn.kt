package o

import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import com.calmevan.social.challenges.dto.TeamChallengeCard
import shared.TeamChallengeDetailSource
import shared.TeamChallengeRow
import shared.TeamChallengesSource
import shared.TeamLeaderboardPage
import shared.TeamLeaderboardSource

/**
 * Stand-in for the clients of the team challenges' and the teams' leaderboard services, which stand
 * nowhere in this source: each request fails as one to an unreachable server does.
 */
class TeamHomepageTabSourcesStandIn @Inject constructor() : TeamChallengesSource, TeamChallengeDetailSource, TeamLeaderboardSource {

    override suspend fun getTeamChallenges(teamId: String): ModerationResult<List<TeamChallengeRow>> =
        ModerationResult.Failure(IOException("the team challenges' service client is not in this build"))

    override suspend fun getTeamChallenge(challengeId: String): ModerationResult<TeamChallengeCard.TeamChallenge> =
        ModerationResult.Failure(IOException("the team challenges' service client is not in this build"))

    override suspend fun getLeaderboard(teamId: String, week: LeaderboardWeekTimestamp?, page: Int, pageSize: Int): ModerationResult<TeamLeaderboardPage> =
        ModerationResult.Failure(IOException("the teams' leaderboard service client is not in this build"))
}
