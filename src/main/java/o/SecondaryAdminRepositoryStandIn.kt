package o

import com.calmevan.social.dto.team.TeamMemberPreview
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.SecondaryAdminRepository

/**
 * Stand-in for the team's secondary admins' source: the client of the teams' service that would list
 * the team's active members or invite one as secondary admin stands nowhere in this source. Each
 * request fails as one to an unreachable server does.
 */
class SecondaryAdminRepositoryStandIn @Inject constructor() : SecondaryAdminRepository {

    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun getActiveMembers(teamId: String): ModerationResult<List<TeamMemberPreview>> = unreachable()

    override suspend fun inviteSecondaryAdmin(teamId: String, userId: String): ModerationResult<Unit> = unreachable()
}
