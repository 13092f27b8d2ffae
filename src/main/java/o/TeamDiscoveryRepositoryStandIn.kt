package o

import com.calmevan.social.team.discovery.dto.TeamDiscoveryResponse
import com.calmevan.social.team.discovery.dto.TeamSearchResponse
import com.calmevan.social.teams.discover.DsmResponse
import common.TeamDiscoveryRepository
import java.io.IOException
import javax.inject.Inject
import shared.ViewState

/**
 * Stand-in for the teams' discovery source: the client of the teams' service that would search the
 * teams' sections or search the teams stands nowhere in this source (o.TeamsApi only lists the member's
 * teams). Each request fails as one to an unreachable server does.
 */
class TeamDiscoveryRepositoryStandIn @Inject constructor() : TeamDiscoveryRepository {

    private fun unreachable() = IOException("the teams' service client is not in this build")

    override suspend fun loadTeams(): ViewState<TeamDiscoveryResponse> = ViewState.Error(unreachable())

    override suspend fun searchForTeams(query: String): DsmResponse<TeamSearchResponse> = DsmResponse.Error(unreachable())
}
