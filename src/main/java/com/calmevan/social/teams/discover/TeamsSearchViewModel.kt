/*
 * Drives a team search screen. updateSearchQuery writes the typed text into two state flows:
 * searchState, which is the visible SearchUiState, and searchQueryState, which feeds a debounced
 * collector started by activate. That collector runs performTeamSearchFor for each settled query.
 * Each search cancels the previous job, so an older request is cancelled rather than left running
 * alongside the new one. Queries shorter than three characters cancel any running search and set
 * the status back to Idle. Dismissal and team selection are sent as one-off events through a
 * channel, each paired with a keyboard-hide signal.
 */
package com.calmevan.social.teams.discover

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.teams.model.TeamDisplayModelMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.AnalyticsTracker
import common.BaseViewModel
import common.BreadcrumbsHelper
import common.Initializable
import common.DigitalToggleRepository
import common.FragmentDismissalHelper
import common.SearchQueryFlow
import common.SearchScreenViewedEvent
import common.SocialDiagnosticsReporter
import common.TeamDiscoveryRepository
import common.TeamPreviewNavigationHelper
import common.UserRepository
import common.ViewState

class TeamsSearchViewModel @Inject constructor(
    private val bugsnagBreadcrumbsHelper: BreadcrumbsHelper,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val teamDiscoveryRepository: TeamDiscoveryRepository,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val teamPreviewNavigationHelper: TeamPreviewNavigationHelper,
    private val analyticsTrack: AnalyticsTracker,
    private val teamDisplayModelMapper: TeamDisplayModelMapper,
    private val userRepository: UserRepository,
    private val digitalToggleRepository: DigitalToggleRepository,
) : BaseViewModel<TeamsSearchViewModel.Parameter>(), Initializable {

    /**
     * Holds the running search coroutine so that a newer query, or a query that becomes too short,
     * can cancel it.
     */
    private var searchJob: Job? = null
    private val searchState = MutableStateFlow(SearchUiState.default)
    val uiState: StateFlow<SearchUiState> = searchState.asStateFlow()
    val dismissalState: Flow<Unit> = fragmentDismissalHelper.dismissalListener

    /**
     * Only updateSearchQuery writes this flow, and only activate's debounced collector reads it.
     */
    private val searchQueryState = MutableStateFlow("")

    /**
     * With RENDEZVOUS capacity and a non-suspending overflow policy, kotlinx builds a one-slot
     * buffer. trySend therefore always succeeds, and an event not yet collected is replaced by the
     * next one.
     */
    private val eventChannel: Channel<SearchUiEvent> =
        Channel(capacity = Channel.RENDEZVOUS, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: Flow<SearchUiEvent> = eventChannel.receiveAsFlow()
    /**
     * This is the same flow as events. A channel-backed flow hands each element to only one
     * collector, so collecting both flows splits the events between them.
     */
    val navigationEvents: Flow<SearchUiEvent> get() = events

    // The requests to hide the keyboard, sent as the screen is left.
    private val keyboardChannel = Channel<Unit>(Channel.CONFLATED)
    val keyboardEvents: Flow<Unit> = keyboardChannel.receiveAsFlow()

    private companion object {
        // The time, in milliseconds, that a query must stay unchanged before it is searched.
        private const val QUERY_EMISSION_DELAY: Long = 350
        private const val TAG = "TeamsSearchViewModel"
    }

    /** Back leaves the search. */
    fun onDismiss() {
        // trySend never suspends, and the conflated channel keeps only the latest hide request.
        keyboardChannel.trySend(Unit)
        eventChannel.trySend(SearchUiEvent.Dismiss)
    }

    /** A tapped result opens the team's preview. */
    fun onTeamSelected(teamId: String) {
        keyboardChannel.trySend(Unit)
        eventChannel.trySend(SearchUiEvent.OpenTeam(teamId))
    }

    /**
     * The ViewModelProvider factories call this once, when the instance is created and after its
     * arguments bundle has been set.
     */
    override fun initialize() = activate()

    fun activate() {
        searchState.update { it.copy(status = SearchStatus.Idle) }
        analyticsTrack.trackEvent(SearchScreenViewedEvent(requireParameter().isUserInAnyTeams))
        // For example, typing "yog" and then "yoga" within 350 ms searches only "yoga".
        SearchQueryFlow(searchQueryState).debounce(QUERY_EMISSION_DELAY)
            .onEach(::performTeamSearchFor)
            .launchIn(viewModelScope)
    }

    private fun performTeamSearchFor(query: String) {
        searchJob?.cancel()
        // This status is set before the request starts. It stays until the launched coroutine
        // replaces it with an error, empty or loaded result.
        searchState.update { it.copy(status = SearchStatus.Loaded(ViewState.ClassDetailsStateLoaded)) }
        searchJob = viewModelScope.launch {
            // On Error, the throwable is reported under TAG and the error state is shown. On
            // Success, the data is mapped to display models first.
            when (val response = teamDiscoveryRepository.searchForTeams(query)) {
                is DsmResponse.Error -> {
                    socialDiagnosticsReporter.reportError(TAG, "Error attempting to search teams", response.throwable)
                    searchState.update { it.copy(status = SearchStatus.Loaded(ViewState.ClassDetailsStateError)) }
                }
                is DsmResponse.Success -> {
                    val items = teamDisplayModelMapper.mapToTeamSearchDisplayModels(response.data)
                    when {
                        // A mapping with no items shows the empty state instead of a loaded list
                        // with no rows.
                        items.isEmpty() -> {
                            searchState.update { it.copy(status = SearchStatus.Loaded(ViewState.ClassDetailsStateEmpty)) }
                        }
                        else -> {
                            searchState.update { it.copy(status = SearchStatus.Loaded(ViewState.ClassDetailsStateLoaded, items)) }
                        }
                    }
                }
            }
        }
    }

    fun updateSearchQuery(searchQuery: String) {
        // Each loop rereads the value and retries compareAndSet until no other writer changed it
        // in between, which has the same effect as update.
        var keepTrying = true
        while (keepTrying) {
            val currentState = searchState.value
            keepTrying = !searchState.compareAndSet(currentState, currentState.copy(query = searchQuery))
        }

        // The raw text goes to the debounced collector only after it has been stored in the
        // visible state.
        keepTrying = true
        while (keepTrying) {
            val current = searchQueryState.value
            keepTrying = !searchQueryState.compareAndSet(current, searchQuery)
        }

        // For example, "ab" has length 2, so any running search is cancelled and the status
        // returns to Idle, while the text "ab" stays stored as the query.
        if (searchQuery.length < 3) {
            searchJob?.cancel()
            keepTrying = true
            while (keepTrying) {
                val currentState = searchState.value
                keepTrying = !searchState.compareAndSet(currentState, currentState.copy(status = SearchStatus.Idle))
            }
        }
    }

    @Parcelize
    data class Parameter(
        val isUserInAnyTeams: Boolean,
    ) : ViewModelParameter
}
