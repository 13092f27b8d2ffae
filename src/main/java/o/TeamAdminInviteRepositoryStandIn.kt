package o

import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.dto.AcceptedOrDenied
import com.calmevan.social.dto.user.TeamRole
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject
import shared.TeamAdminInviteRepository

/**
 * Stand-in for the team role invitations' source: the client of the teams' service that would read
 * an invitation or send the member's answer stands nowhere in this source. Each request fails as one
 * to an unreachable server does.
 */
class TeamAdminInviteRepositoryStandIn @Inject constructor() : TeamAdminInviteRepository {

    private fun unreachable() = ModerationResult.Failure(IOException("the teams' service client is not in this build"))

    override suspend fun getInvite(invite: SubPageToOpen.TeamRoleInvitation) = unreachable()

    override suspend fun submitInvitation(teamId: String, teamRole: TeamRole, status: AcceptedOrDenied) = unreachable()
}
