/*
 * Holds the discovery screen's state: two load results, for the user's teams and for discoverable
 * teams, plus the selected tab. These are merged into one screenUiState for Compose. initialize()
 * must run once after construction. It starts the first load and subscribes to three reload
 * sources, each of which calls reload(), and logs the screen view and each tab view to analytics.
 * All coroutines live in viewModelScope and stop when the view model is cleared.
 */
package com.calmevan.social.teams.discover

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.teams.model.TeamDisplayModelMapper
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import shared.AnalyticsTracker
import common.BaseViewModel
import common.Initializable
import common.CoroutineDispatchers
import shared.DigitalToggleRepository
import common.Screen
import common.ScreenViewEvent
import shared.SocialDiagnosticsReporter
import shared.TeamDiscoveryNavigationStore
import shared.TeamDiscoveryRepository
import shared.TeamLandingPageAnalyticsHelper
import shared.TeamPreviewNavigationHelper
import shared.TeamsNavigator
import shared.TeamsRepository2
import shared.TeamsTab
import shared.TeamsUpdateTriggerSource
import shared.TeamsUpdateTriggerSourceImpl
import shared.UserRepository
import shared.ViewState
import shared.fail
import shared.isContentLoaded

class TeamDiscoveryViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val teamsRepository: TeamsRepository2,
    val teamsNavigator: TeamsNavigator,
    val userRepository: UserRepository,
    val teamLandingPageAnalyticsHelper: TeamLandingPageAnalyticsHelper,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val analyticsTrack: AnalyticsTracker,
    val teamsUpdateTriggerSource: TeamsUpdateTriggerSource,
    val teamDiscoveryRepository: TeamDiscoveryRepository,
    val teamPreviewNavigationHelper: TeamPreviewNavigationHelper,
    val teamDiscoveryNavigationStore: TeamDiscoveryNavigationStore,
    val digitalToggleRepository: DigitalToggleRepository,
    val teamDisplayModelMapper: TeamDisplayModelMapper
) : BaseViewModel<TeamDiscoveryViewModel.Parameter>(),
    Initializable {

    @Parcelize
    data class Parameter(val navigationSource: NavigationSource) : ViewModelParameter

    /**
     * Evaluated on each call, so it always returns the tab selected at that moment.
     */
    val screenshotTrackingFlow: () -> TeamsTab = { selectedTab.value }

    /**
     * This flow is used to trigger a manual refresh of the VM
     */
    val refreshEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Because refreshEvents replays one value, a refresh emitted before initialize() subscribes is
     * still delivered once the collector starts.
     */
    val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    /**
     * Both load states start as ClassDetailsStateLoaded, and reload() writes that same value back
     * to discoverState before a new load.
     */
    val discoverState = MutableStateFlow<ViewState<*>>(
        ViewState.ClassDetailsStateLoaded
    )
    val yourTeamsState = MutableStateFlow<ViewState<*>>(ViewState.ClassDetailsStateLoaded)

    val selectedTab = MutableStateFlow<TeamsTab>(TeamsTab.YourTeams)

    /**
     * Lazily starts combining at the first subscriber and keeps it running until viewModelScope
     * ends; Discover.Initial is the value before any combination.
     */
    val discoverUiState: StateFlow<TeamDiscoveryTabState.Discover> =
        combine(yourTeamsState, discoverState) { yourTeams, discover ->
            TeamDiscoveryTabState.Discover(yourTeams, discover)
        }.stateIn(viewModelScope, SharingStarted.Lazily, TeamDiscoveryTabState.Discover.Initial)

    val searchUiState: StateFlow<TeamDiscoveryTabState.Search> =
        discoverState.map { TeamDiscoveryTabState.Search(it) }
            .stateIn(viewModelScope, SharingStarted.Lazily, TeamDiscoveryTabState.Search.Initial)

    /**
     * combine emits only after each of the three sources has emitted at least once, so Initial
     * remains until then. The filter means an unselectable tab in selectedTab would leave the
     * screen on the last selectable one.
     */
    val screenUiState: StateFlow<TeamDiscoveryScreenState> =
        combine(
            selectedTab.filter { it.selectable },
            searchUiState,
            discoverUiState
        ) { tab, search, discover ->
            TeamDiscoveryScreenState(tab, search, discover)
        }.stateIn(viewModelScope, SharingStarted.Lazily, TeamDiscoveryScreenState.Initial)

    /**
     * The fragment passes only a team id, so clicks from the screen use openPreview = false.
     */
    fun onSelectTeam(teamId: String, openPreview: Boolean = false) {
        viewModelScope.launch {
            teamPreviewNavigationHelper.navigateToTeam(teamId, openPreview)
        }
    }

    /**
     * When the user changes tabs, update the [selectedTab] flow.
     */
    fun onTabSelected(tab: TeamsTab) {
        // Only selectable tabs are stored. Unselectable ones never change selectedTab; Search
        // opens a separate screen instead.
        if (tab.selectable) {
            selectedTab.update {
                tab
            }
        } else {
            when (tab) {
                TeamsTab.Search -> {
                    // The current discover content decides this flag. For example, while the state
                    // is still Search.Initial the navigator receives whatever isContentLoaded
                    // reports for that initial content.
                    val contentLoaded = isContentLoaded(searchUiState.value.content)
                    teamsNavigator.navigateToSearch(contentLoaded)
                }
                else -> fail("Unexpected unselectable tab, but got: $tab")
            }
        }
    }

    fun loadTeams() {
        // Runs on the IO dispatcher. The two loads run one after the other, so discoverState
        // changes only after the user's teams have loaded.
        viewModelScope.launch(dispatchers.io()) {
            yourTeamsState.value = teamsRepository.loadTeams()
            discoverState.value = teamDiscoveryRepository.loadTeams()
        }
    }

    fun reload() {
        // Only the discover state is reset; yourTeamsState keeps its last value until the new load
        // replaces it.
        discoverState.update { ViewState.ClassDetailsStateLoaded }
        loadTeams()
    }

    override fun initialize() {
        loadTeams()
        // The teams refresh runs in its own coroutine, alongside the loads that loadTeams()
        // started above.
        viewModelScope.launch(dispatchers.io()) {
            teamsRepository.refreshTeams()
        }
        (teamsUpdateTriggerSource as TeamsUpdateTriggerSourceImpl).updateTeamFlow
            .onEach {
                // The cast above requires the injected trigger source to be
                // TeamsUpdateTriggerSourceImpl; each updateTeamFlow emission triggers a full
                // reload.
                reload()
            }
            .launchIn(viewModelScope)
        teamDiscoveryNavigationStore.events
            .onEach {
                reload()
            }
            .launchIn(viewModelScope)
        refreshEventsFlow
            .onEach {
                reload()
            }
            .launchIn(viewModelScope)
        // Logged once for each initialize() call, apart from the per-tab events below.
        teamLandingPageAnalyticsHelper.tracker.trackEvent(ScreenViewEvent(Screen.TeamDiscovery))
        // StateFlow emits its current value to a new collector and skips repeated equal values, so
        // the starting tab is logged at once and reselecting the same tab logs nothing.
        selectedTab
            .map { it.name }
            .onEach {
                teamLandingPageAnalyticsHelper.trackTabViewed(it)
            }
            .launchIn(viewModelScope)
    }
}
