package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import analytics.AnalyticsEvent
import com.calmevan.social.teams.discover.SearchUiEvent
import com.calmevan.social.teams.discover.TeamsSearchFragment
import com.calmevan.social.teams.discover.TeamsSearchViewModel
import common.withParameter
import core.awaitClosed
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import shared.AnalyticsTracker

/** The teams landing page's and team discovery's analytics: their events go out through the app's tracker. */
class TeamLandingPageAnalyticsHelper @Inject constructor(val teamsTracker: AnalyticsTracker) {

    val tracker: AnalyticsTracker get() = teamsTracker

    val analytics: AnalyticsTracker get() = teamsTracker

    /** A teams tab was viewed (the event's name and property are written here: no file gives them). */
    fun trackTabViewed(tabName: String) {
        teamsTracker.trackEvent(object : AnalyticsEvent() {
            override fun getName(): String = "Viewed Teams Tab"

            init {
                putProperty("Tab Name", tabName)
            }
        })
    }
}

/**
 * The teams' navigation on the screen's activity: the landing page holds it, and the teams search
 * hands it its events (leave the search; open a found team's preview, on the back stack).
 */
class TeamsNavigator @Inject constructor(private val activity: FragmentActivity) {

    /** Leaves the teams screen on top (the create-team wizard), as back does. */
    fun close() {
        activity.supportFragmentManager.popBackStack()
    }

    /** Opens the teams search over the screen, on the back stack. */
    fun navigateToSearch(isUserInAnyTeams: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TeamsSearchFragment().withParameter(TeamsSearchViewModel.Parameter(isUserInAnyTeams)), SEARCH_TAG)
            .addToBackStack(SEARCH_TAG)
            .commit()
    }

    fun navigate(event: SearchUiEvent) {
        val manager = activity.supportFragmentManager
        when (event) {
            SearchUiEvent.Dismiss -> manager.popBackStack()
            is SearchUiEvent.OpenTeam -> TeamPreviewFragment()
                .withParameter(TeamPreviewViewModel.Parameter(event.teamId, LaunchedAsPreview.LaunchedFromSearch))
                .show(manager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
        }
    }

    /**
     * Opens [destination] over the screen and suspends until it is closed. The list of all teams (the
     * team discovery) opens a chosen team itself and hands no team back, so the result is null.
     */
    suspend fun navigateForResult(destination: core.TeamsDestination): String? {
        val screen = when (destination) {
            core.TeamsDestination.TEAMS_LIST -> com.calmevan.social.teams.discover.TeamDiscoveryFragment()
                .withParameter(com.calmevan.social.teams.discover.TeamDiscoveryViewModel.Parameter(com.calmevan.navigation.common.NavigationSource.SocialTeams))
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen, TEAMS_LIST_TAG).addToBackStack(TEAMS_LIST_TAG).commit()
        screen.awaitClosed()
        return null
    }

    /**
     * Opens the member's team as its homepage (the team's preview launched as the homepage, as the
     * teams' lists open a team) and suspends until it is closed; true once it was shown and closed, as
     * the member may have left the team there.
     */
    suspend fun openTeam(teamId: String, navigationSource: String, fromChatNotification: Boolean): Boolean {
        val screen = TeamPreviewFragment()
            .withParameter(TeamPreviewViewModel.Parameter(teamId, LaunchedAsPreview.LaunchedFromLaunchedAsHomepage))
        screen.show(activity.supportFragmentManager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
        screen.awaitClosed()
        return true
    }

    private companion object {
        const val TEAMS_LIST_TAG = "TeamDiscoveryFragment"
        const val SEARCH_TAG = "TeamsSearchFragment"
    }
}

/** Tells the teams screens when the member's teams are to be loaded again. */
interface TeamsUpdateTriggerSource {
    /** Emits each time the member's teams are to be loaded again. */
    val teamUpdateEvents: SharedFlow<Unit>
}

/**
 * The teams' update triggers: [updateTeamFlow] holds one pending update from the start, so a screen
 * that starts collecting it loads the teams once (nothing in this build asks for a later update).
 */
class TeamsUpdateTriggerSourceImpl @Inject constructor() : TeamsUpdateTriggerSource {
    private val updates = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(Unit) }

    val updateTeamFlow: SharedFlow<Unit> = updates

    override val teamUpdateEvents: SharedFlow<Unit> get() = updateTeamFlow
}

/**
 * A screen's reference for screenshot tracking: the view model it belongs to and the screen's number.
 * ScreenshotTracker sends only analytics events, so a screenshot of such a screen sends none.
 */
class ScreenshotReference(val owner: Any, val screen: Int)
