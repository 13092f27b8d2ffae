package o

import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersRepository
import com.calmevan.social.dto.team.TeamMemberPreview
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the team's banned members' source: the client of the teams' service that would list
 * them or lift a ban stands nowhere in this source. Each request fails as one to an unreachable
 * server does.
 */
class BannedTeamMembersRepositoryStandIn @Inject constructor() : BannedTeamMembersRepository {

    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun getBannedMembers(teamId: String): ModerationResult<List<TeamMemberPreview>> = unreachable()

    override suspend fun unbanMember(teamId: String, userId: String): ModerationResult<Unit> = unreachable()
}
