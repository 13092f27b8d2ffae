package o

import com.calmevan.social.common.dto.InvitationResponse
import com.calmevan.social.teams.create.model.CreateTeamFormContent
import common.ModerationResult
import common.TeamsRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the teams' source: the client of the teams' service that would delete, leave, join or create a team
 * stands nowhere in this source (o.TeamsApi only lists the member's teams). Each request fails
 * as one to an unreachable server does.
 */
class TeamsRepositoryStandIn @Inject constructor() : TeamsRepository {

    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun deleteTeam(teamId: String): ModerationResult<Unit> = unreachable()

    override suspend fun deleteUser(teamId: String, userId: String): ModerationResult<Unit> = unreachable()

    override suspend fun respondToInvitation(teamId: String, response: InvitationResponse): ModerationResult<Unit> = unreachable()

    override suspend fun joinPublicTeam(teamId: String): ModerationResult<Unit> = unreachable()

    override suspend fun createTeam(content: CreateTeamFormContent): ModerationResult<Unit> = unreachable()
    override suspend fun getTeam(teamId: String): ModerationResult<com.calmevan.social.dto.team.TeamInfo> = unreachable()

    override suspend fun updateTeamPrivacy(teamId: String, teamType: com.calmevan.social.dto.common.TeamType): ModerationResult<Unit> = unreachable()
}
