@file:JvmName("TeamsSearchNames")

package common

import analytics.AnalyticsEvent
import com.calmevan.social.team.discovery.dto.TeamSearchResponse
import com.calmevan.social.teams.discover.DsmResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// The teams search's sources under the package its view model imports them from.

typealias UserRepository = shared.UserRepository

/** Searches the teams by name (the teams' discovery service). */
interface TeamDiscoveryRepository {
    suspend fun searchForTeams(query: String): DsmResponse<TeamSearchResponse>
}

/** The team preview's opener that the search view model holds (it opens the preview through its events). */
class TeamPreviewNavigationHelper @Inject constructor()

/** The typed queries that are searched: those of three characters or more. */
class SearchQueryFlow(queries: Flow<String>) : Flow<String> by queries.filter({ it.length >= 3 })

/** The teams search's screen view, with whether the member is in any team. */
class SearchScreenViewedEvent(isUserInAnyTeams: Boolean) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Screen"

    init {
        putProperty("Screen Name", "Teams Search")
        putProperty("Is In Any Teams", isUserInAnyTeams)
    }
}
