/*
 * Backs the requested-to-join list with three flows: a dismissal flow, a paged team-member list
 * and a UI state. It also logs an analytics event on activation. Each time the paging flow needs a
 * new source, it makes a fresh loader and stores it in pageLoader. reload() refreshes that latest
 * loader and then sets the UI state to initial loading. The work runs on the io dispatcher inside
 * viewModelScope.
 */
package com.calmevan.social.team.settings.requestedtojoin

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import shared.AboutTeamViewModel
import shared.AnalyticsEventBuilder
import common.BaseViewModel
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import shared.FragmentDismissalHelper
import shared.HomepageNavigationHandler
import shared.OpenProfileHelper
import shared.PagingConfig
import shared.PagingFlowFactory
import shared.RequestedToJoinListEvent
import shared.SocialDiagnosticsReporter
import shared.SystemResources
import shared.TeamAnalyticsHelper
import shared.TeamAnalyticsProperties
import shared.TeamAnalyticsPropertiesProvider
import shared.TeamImmutables
import shared.TeamMembersState
import shared.TeamsRepository
import shared.ToastCreator
import androidx.lifecycle.viewModelScope

/**
 * View model for [RequestedToJoinListFragment].
 */

class RequestedToJoinListViewModel(
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val teamRootLevelNavigator: HomepageNavigationHandler,
    private val teamsRepository: TeamsRepository,
    private val teamHomepageStore: AboutTeamViewModel,
    private val teamImmutables: TeamImmutables,
    private val teamMemberPagingSourceFactory: PageLoader.Factory,
    private val toastCreator: ToastCreator,
    private val systemResources: SystemResources,
    private val teamAnalyticsHelper: TeamAnalyticsHelper,
    private val teamAnalyticsPropertiesProvider: TeamAnalyticsPropertiesProvider,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val dispatchers: CoroutineDispatchers,
    private val openProfileHelper: OpenProfileHelper
) : BaseViewModel<RequestedToJoinListViewModel.Parameter>(), Clearable {
    // Set each time the paging flow asks for a new source
    private var pageLoader: PageLoader? = null
    val fragmentDismissalState = fragmentDismissalHelper.state
    val teamMembers = PagingFlowFactory(PagingConfig(50, 62)) {
        // also stores each new loader before it is returned, so pageLoader always holds the latest
        // one; it stays null until the flow first creates a source.
        teamMemberPagingSourceFactory.create().also { pageLoader = it }
    }.flow()
    /**
     * This starts at DEFAULT, and reload() is the only member shown that changes it.
     */
    val uiState =
        MutableStateFlow(
            value = TeamMembersState.DEFAULT
        )

    fun reload() {
        // Running inside viewModelScope means this work is cancelled when the view model is
        // cleared.
        viewModelScope.launch(dispatchers.io()) {
            // If no loader has been created yet, nothing reloads, but the state below still
            // switches to INITIAL_LOADING.
            pageLoader?.reload()
            // update swaps the state atomically, and copy keeps every field except viewState.
            uiState.update { currentState ->
                currentState.copy(
                    viewState = TeamMembersState.ViewState.INITIAL_LOADING
                )
            }
        }
    }

    @Parcelize
    data class Parameter(val subPageNavRequest: TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForRequestedToJoinList?) :
        ViewModelParameter

    override fun onActivate() {
        // The properties are read when activation happens, so each activation reports the current
        // team values.
        val teamAnalyticsProperties: TeamAnalyticsProperties =
            teamAnalyticsPropertiesProvider.get()
        val analyticsTracker = teamAnalyticsHelper.analyticsTracker
        val event: AnalyticsEventBuilder = RequestedToJoinListEvent()
        // The shared team properties go in first, and Source is added after them.
        event.putAllProperties(teamAnalyticsProperties.properties())
        event.putProperty("Source", NavigationSource.TeamAdminSettings.value)
        analyticsTracker.trackEvent(event)
    }
}
