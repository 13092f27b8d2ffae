/*
 * Hosts the consolidated teams screen in Compose and turns the view model's navigation events into
 * screen changes. The screen renders the view model's uiState. While the view exists, each event
 * from viewModel.events is routed by its type to the teams list, a team tab or a team preview.
 * Afterwards the page is reloaded: always after a preview, after the list only when a team was
 * picked, and after a tab only when openTeam returns true; onResume reloads as well.
 */
package com.calmevan.social.teams.consolidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import core.AllTeamsCtaTapEvent
import common.BoundProvider
import javax.inject.Inject as Injected
import o.PerformanceMonitorFactory
import core.ScreenshotTracker
import core.TeamLandingPageAnalyticsHelper
import core.TeamPreviewNavigationHelper
import core.TeamsDestination
import core.TeamsNavigator
import core.host

class ConsolidatedTeamsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var boundViewModel: BoundProvider<ConsolidatedTeamsViewModel>
    /**
     * Each use calls boundViewModel.get(), so it must not be read before injection has set
     * boundViewModel.
     */
    private val viewModel get() = boundViewModel.get()

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    lateinit var teamLandingPageAnalyticsHelper: TeamLandingPageAnalyticsHelper

    @Injected
    lateinit var screenshotTrackHelper: ScreenshotTracker

    @Injected
    lateinit var teamsNavigator: TeamsNavigator

    @Injected
    lateinit var teamPreviewNavigationHelper: TeamPreviewNavigationHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = host(
        composable = {
            ConsolidatedTeamsScreen(
                uiState = viewModel.uiState.collectAsState()
            )
        }
    )

    override fun onResume() {
        super.onResume()
        // Refetches the page each time the fragment resumes, for example when the member comes
        // back from a team tab or preview.
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in viewLifecycleOwner's scope and stops when the view is destroyed;
        // events has no replay, so an event emitted while nothing collects is not delivered later.
        viewModel.events
            .onEach(::navigateTo)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Navigation suspends, so it runs in its own coroutine and doesn't hold up the event stream.
    private fun navigateTo(navigationType: ConsolidatedTeamsTabNavigationType) {
        viewLifecycleOwner.lifecycleScope.launch {
            when (navigationType) {
                is AllTeamsList -> trackAndNavigateToTeamsList(navigationType.navigationSource.value)
                is MyTeams -> openTeamTab(
                    navigationType.teamId,
                    navigationType.navigationSource.value,
                    navigationType.fromNotification
                )
                is SpecificTeamPreview -> {
                    navigateToTeamPreview(navigationType.teamId, navigationType.navigationSource.value)
                }
            }
        }
    }

    private suspend fun trackAndNavigateToTeamsList(navigationSource: String) {
        // The tap is tracked before the list opens, so it counts even when the member leaves
        // without choosing a team.
        teamLandingPageAnalyticsHelper.analytics.trackEvent(AllTeamsCtaTapEvent())
        // A null result means no team was chosen from the list.
        teamsNavigator.navigateForResult(TeamsDestination.TEAMS_LIST)
            ?.run {
                // Inside run, this is the team id the list returned; reloading before opening it
                // lets the page reflect the team just chosen.
                viewModel.reload()
                // fromNotification is false because this open starts from the list.
                openTeamTab(this, navigationSource, false)
            }
    }

    private suspend fun openTeamTab(
        teamId: String,
        navigationSource: String,
        fromNotification: Boolean
    ) {
        // A false result from openTeam leaves the current page without a reload.
        if (teamsNavigator.openTeam(teamId, navigationSource, fromChatNotification = fromNotification)) {
            viewModel.reload()
        }
    }

    private suspend fun navigateToTeamPreview(
        teamIdString: String,
        navigationSource: String
    ) {
        teamPreviewNavigationHelper.openTeamPreview(
            teamId = teamIdString,
            launchedAs = LaunchedAsPreview.LaunchedFromLaunchedAsDiscovery(navigationSource)
        )
        // Reloads once openTeamPreview returns, whatever the member did in the preview.
        viewModel.reload()
    }

    companion object
}
