package o

import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.team.settings.about.AboutTeamState
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.AboutTeamDetailsRepository

/**
 * Stand-in for the team's about details: the client of the teams' service that would answer and
 * update them stands nowhere in this source, so each request fails as one to an unreachable server.
 */
class AboutTeamDetailsRepositoryStandIn @Inject constructor() : AboutTeamDetailsRepository {
    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun fetchAboutTeamDetails(teamId: String): ModerationResult<AboutTeamState> = unreachable()

    override suspend fun updateTeamActivities(teamId: String, selection: ActivitySelection): ModerationResult<Unit> = unreachable()

    override suspend fun updateTeamLocation(teamId: String, location: TeamLocation): ModerationResult<Unit> = unreachable()
}
