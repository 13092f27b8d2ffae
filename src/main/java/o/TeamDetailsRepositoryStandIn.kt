package o

import com.calmevan.social.team.details.TeamDetailsData
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.TeamDetailsRepository

/**
 * Stand-in for the team details' source: the client of the teams' service that would answer with a
 * team's details stands nowhere in this source, so each request fails as one to an unreachable
 * server does.
 */
class TeamDetailsRepositoryStandIn @Inject constructor() : TeamDetailsRepository {
    override suspend fun fetchTeamDetails(): ModerationResult<TeamDetailsData> =
        ModerationResult.Failure(IOException("the teams' service client is not in this build"))
}
