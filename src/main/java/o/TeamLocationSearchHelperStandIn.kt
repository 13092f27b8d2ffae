package o

import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.team.location.TeamLocationSearchHelper
import com.calmevan.social.team.location.TeamLocationSearchQuery
import common.ModerationResult
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the team locations' search: the client of the service that would find them stands
 * nowhere in this source. Each search fails as one to an unreachable server does.
 */
class TeamLocationSearchHelperStandIn @Inject constructor() : TeamLocationSearchHelper {

    override suspend fun search(query: TeamLocationSearchQuery.Valid): ModerationResult<List<TeamLocation>> =
        ModerationResult.Failure(IOException("the team locations' service client is not in this build"))
}
