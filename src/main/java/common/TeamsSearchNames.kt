@file:JvmName("TeamsSearchNames")

package common

import core.awaitClosed
import analytics.AnalyticsEvent
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.discovery.dto.TeamDiscoveryResponse
import com.calmevan.social.team.discovery.dto.TeamSearchResponse
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import com.calmevan.social.teams.discover.DsmResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// The teams search's sources under the package its view model imports them from.

typealias UserRepository = shared.UserRepository

/** The teams' discovery service: the sections of teams to discover, and the teams found by name. */
interface TeamDiscoveryRepository {
    suspend fun loadTeams(): shared.ViewState<TeamDiscoveryResponse>

    suspend fun searchForTeams(query: String): DsmResponse<TeamSearchResponse>
}

/**
 * Opens a team from the teams' lists: its preview, on the activity's back stack; one that isn't opened
 * as a preview is the preview launched as the team's homepage (LaunchedFromLaunchedAsHomepage). The
 * teams search opens its found teams through its own events.
 */
class TeamPreviewNavigationHelper @Inject constructor(private val activity: FragmentActivity) {

    fun navigateToTeam(teamId: String, openPreview: Boolean) {
        val launchedAs = if (openPreview) LaunchedAsPreview.LaunchedFromLaunchedAsDiscovery(sectionTitle = "")
            else LaunchedAsPreview.LaunchedFromLaunchedAsHomepage
        val manager = activity.supportFragmentManager
        TeamPreviewFragment().withParameter(TeamPreviewViewModel.Parameter(teamId, launchedAs))
            .show(manager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
    }

    /** Opens the team's preview, launched as [launchedAs], and suspends until it is closed. */
    suspend fun openTeamPreview(teamId: String, launchedAs: LaunchedAsPreview) {
        val preview = TeamPreviewFragment().withParameter(TeamPreviewViewModel.Parameter(teamId, launchedAs))
        preview.show(activity.supportFragmentManager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
        preview.awaitClosed()
    }
}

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
