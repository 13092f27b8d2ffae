package o

import common.ModerationResult
import common.TeamPreviewRepository
import common.TeamPreviewViewState
import common.TeamsRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the team preview's source: the client of the teams' service that would load a team's
 * preview or send a request to join it stands nowhere in this source (as for o.TeamsRepositoryStandIn,
 * which takes the teams' requests). Each request fails as one to an unreachable server does.
 */
class TeamPreviewRepositoryStandIn @Inject constructor(
    override val teamsRepository: TeamsRepository,
) : TeamPreviewRepository {

    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun loadTeamPreview(teamId: String): ModerationResult<TeamPreviewViewState> = unreachable()

    override suspend fun requestToJoinTeam(teamId: String): ModerationResult<Unit> = unreachable()
}
