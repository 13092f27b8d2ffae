/*
 * Loads the teams page on the IO dispatcher, exposes it as a view state, and passes navigation
 * choices made on that page to the fragment as one-shot events. initialize starts the first load
 * and tracks the tab-open event; reload resets uiState and loads again. A loaded page is mapped to
 * display sections and bundled with the parameter's navigationSource and a callback that emits
 * into the events flow, so taps in the UI become events.
 */
package com.calmevan.social.teams.consolidation

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.teams.model.TeamsResponseToUiModelMapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.Initializable as Clearable
import core.ConsolidatedTeamsTabOpenEvent
import core.CoroutineDispatchers
import core.DigitalToggleRepository
import core.SocialDiagnosticsReporter
import core.TeamLandingPageAnalyticsHelper
import core.TeamsRepository2
import core.UserRepository
import shared.ViewState
import javax.inject.Inject

class ConsolidatedTeamsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val teamsRepository: TeamsRepository2,
    private val digitalToggleRepository: DigitalToggleRepository,
    private val teamsResponseToUiModelMapper: TeamsResponseToUiModelMapper,
    private val teamLandingPageAnalyticsHelper: TeamLandingPageAnalyticsHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
) : BaseViewModel<ConsolidatedTeamsViewModel.Parameter>(), Clearable {

    /**
     * Starts at ViewState.ClassDetailsStateLoaded, the same value reload writes back before each
     * new load.
     */
    private val mutableUiState = MutableStateFlow<ViewState<*>>(ViewState.ClassDetailsStateLoaded)
    val uiState: StateFlow<ViewState<*>> = mutableUiState.asStateFlow()

    /**
     * With DROP_OLDEST, tryEmit never fails: if a second event arrives before the collector takes
     * the first, the older buffered one is dropped. With no collector subscribed, an emission is
     * lost.
     */
    private val mutableEvents = MutableSharedFlow<ConsolidatedTeamsTabNavigationType>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    fun reload() {
        // Resetting first makes the screen show the initial state while the new request runs.
        mutableUiState.value = ViewState.ClassDetailsStateLoaded
        viewModelScope.launch(dispatchers.io()) { loadTeams(this@ConsolidatedTeamsViewModel) }
    }

    override fun initialize() {
        viewModelScope.launch(dispatchers.io()) { loadTeams(this@ConsolidatedTeamsViewModel) }
        // Tracked at once on the caller's thread, without waiting for the load launched above.
        teamLandingPageAnalyticsHelper.analytics.trackEvent(ConsolidatedTeamsTabOpenEvent())
    }

    // The teams' page, mapped to its sections, with where its taps lead; or the request's error.
    private suspend fun loadTeams(viewModel: ConsolidatedTeamsViewModel) {
        val page = teamsRepository.loadTeamsPage()
        // Any state other than ViewState.Loaded, such as an error, is written to uiState
        // unchanged.
        mutableUiState.value = if (page is ViewState.Loaded) {
            val content = teamsResponseToUiModelMapper.mapToTeamsPageDisplayModel(page.content)
            // requireParameter() means the parameter must be set before any load runs; the
            // callback emits each tapped destination into the events flow of the viewModel
            // argument.
            ViewState.Loaded(ConsolidatedTeamsContent(content, requireParameter().navigationSource) { viewModel.mutableEvents.tryEmit(it) })
        } else page
    }

    @Parcelize
    data class Parameter(val navigationSource: NavigationSource) : ViewModelParameter
}
