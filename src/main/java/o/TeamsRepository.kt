package o

import com.calmevan.social.teams.dto.Teams
import javax.inject.Inject

class TeamsRepository @Inject constructor(private val connection: HarvestConnection) {

    /**
     * Runs connection.fetchTeams inside runSuspend and returns its result as Harvest<Teams>.
     */
    suspend fun fetchTeams(): Harvest<Teams> {
        return runSuspend {
            connection.fetchTeams()
        }
    }

    /** The member's teams as a screen's state: loaded, or the request's error. */
    suspend fun loadTeams(): shared.ViewState<Teams> =
        fetchTeams().fold({ shared.ViewState.Loaded(it) }, { shared.ViewState.Error(it) })

    /**
     * A page of the team's members of one standing. Stand-in: the teams' service client here
     * (HarvestConnection) has no member lists, so the request fails as one to an unreachable server.
     */
    suspend fun getUserListPage(
        teamId: String,
        invitationStatus: com.calmevan.social.teams.dto.TeamUserInvitationStatus,
        pageSize: Int,
    ): shared.ModerationResult<com.calmevan.social.teams.dto.TeamMembersWithStatusResponseBody> =
        shared.ModerationResult.Failure(java.io.IOException("the team members' service client is not in this build"))

    /**
     * The teams' page of the consolidated teams tab: the member's teams and the teams to discover.
     * Stand-in: the teams' service client here (HarvestConnection) has no such page, so the request
     * fails as one to an unreachable server.
     */
    suspend fun loadTeamsPage(): shared.ViewState<com.calmevan.social.teams.dto.TeamDiscoveryV2Response> =
        shared.ViewState.Error(java.io.IOException("the teams' page service client is not in this build"))

    /** Removes a member from the team. Stand-in: as [getUserListPage], the request fails as one to an unreachable server. */
    suspend fun deleteUser(teamId: String, userId: String): ModerationResult<Unit> =
        ModerationResult.Failure(java.io.IOException("the team members' service client is not in this build"))

    /** Asks the teams' service for the member's teams again; a failed request is logged. */
    suspend fun refreshTeams() {
        fetchTeams().onFailure { AppLogger.log("refreshing the teams failed: $it") }
    }
}
