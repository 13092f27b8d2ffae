/*
 * Holds the state of the team location picker and carries the user's choice back to the screen
 * that opened it. initialize needs the bound parameter. It seeds the helper's selection flows,
 * mirrors their combined values into the state flow, and starts a search with the empty query.
 * Typing goes through search, which records the query and, only for a valid query, replaces any
 * running search with a new one on the IO dispatcher. save posts a fragment result and then
 * dismisses, which the fragment turns into a back press.
 */
package com.calmevan.social.team.location

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.location.InitialTeamLocationSelection
import common.BaseViewModel
import common.Initializable
import common.ModerationResult
import common.SocialScreen
import common.dismissalEvents
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.location.TeamLocationFragmentResult
import javax.inject.Inject
import common.CoroutineDispatchers
import common.FragmentDismissalHelper
import common.FragmentResultHelper
import common.LocationSelectionMode
import common.SocialDiagnosticsReporter
import common.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.viewModelScope

class TeamLocationViewModel @Inject constructor(
    private val teamLocationSearchHelper: TeamLocationSearchHelper,
    private val fragmentResultHelper: FragmentResultHelper,
    private val fragmentManager: FragmentManager,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val dispatchers: CoroutineDispatchers,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val locationSelectionHelper: PreferencesNavigator,
) : BaseViewModel<TeamLocationViewModel.Parameter>(), Initializable {

    /**
     * Every write goes through update or the compare-and-set loop in updateState, so the search
     * job and the selection collector can write from different threads without losing each other's
     * changes.
     */
    private val mutableState = MutableStateFlow(TeamLocationState.INITIAL)
    val state = mutableState.asStateFlow()
    val dismissalEvents = fragmentDismissalHelper.dismissalEvents

    /**
     * Kept so that a newer search can cancel the older one; otherwise an older search that
     * finished later would overwrite the newer results.
     */
    private var searchJob: Job? = null

    fun search(query: String) {
        // An empty query searches everything; queries shorter than three characters are not searched.
        val searchQuery = when {
            query.isEmpty() -> TeamLocationSearchQuery.Valid.Empty
            query.length >= 3 -> TeamLocationSearchQuery.Valid.Text(query)
            else -> TeamLocationSearchQuery.TooShort
        }
        // The query is stored even when too short, while results and view state stay as they were:
        // for "ab" only the query changes, and "abc" also sets Loading and starts a search.
        updateState(query = query)
        if (searchQuery is TeamLocationSearchQuery.Valid) {
            updateState(viewState = ViewState.Loading)
            launchSearch(searchQuery)
        }
    }

    fun launchSearch(query: TeamLocationSearchQuery.Valid) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatchers.io()) {
            when (val result = teamLocationSearchHelper.search(query)) {
                is ModerationResult.Success -> {
                    mutableState.update { it.copy(results = result.value) }
                    updateState(viewState = ViewState.Content)
                }
                is ModerationResult.Failure -> {
                    // On failure the previous results stay in the state; only the view state turns
                    // to Error.
                    socialDiagnosticsReporter.reportError("Teams:Location:search", result.throwable, SocialScreen.TeamSettings)
                    updateState(viewState = ViewState.Error)
                }
            }
        }
    }

    override fun initialize() {
        val parameter = requireParameter()
        val initialLocationSelection = parameter.initialSelection
        locationSelectionHelper.selectionFlow.update { initialLocationSelection }
        locationSelectionHelper.selectionModeFlow.update {
            when (initialLocationSelection) {
                is InitialTeamLocationSelection.Selected -> LocationSelectionMode.Selected
                InitialTeamLocationSelection.None -> LocationSelectionMode.Unselected
            }
        }

        // Each emission of either flow copies both values into the state, and this collection
        // lasts as long as viewModelScope.
        combine(
            locationSelectionHelper.selection,
            locationSelectionHelper.selectionMode,
        ) { selection, selectionMode ->
            updateState(
                selection = selection,
                selectionMode = selectionMode,
            )
        }.launchIn(viewModelScope)

        launchSearch(TeamLocationSearchQuery.Valid.Empty)
    }

    /** Picks [location] for the team. */
    fun select(location: TeamLocation) {
        locationSelectionHelper.selectionFlow.update { InitialTeamLocationSelection.Selected(location) }
        locationSelectionHelper.selectionModeFlow.update { LocationSelectionMode.Selected }
    }

    /** Hands the picked location to the opener and closes the page; without a pick, nothing changes. */
    fun save() {
        // Read from the state, which the collector started in initialize fills; without initialize
        // it keeps what TeamLocationState.INITIAL holds.
        val selection = state.value.selection
        val result = if (selection is InitialTeamLocationSelection.Selected) {
            TeamLocationFragmentResult.Selected(selection.location)
        } else {
            TeamLocationFragmentResult.Unchanged
        }
        // The result is posted before dismissal, so it is already stored when the page closes.
        fragmentResultHelper.setResult(fragmentManager, TeamLocationFragmentResult.REQUEST_KEY, result)
        fragmentDismissalHelper.dismiss()
    }

    /** Closes the page without an answer. */
    fun close() {
        fragmentDismissalHelper.dismiss()
    }

    // Replaces only the given fields of the current state; null keeps the current value.
    private fun updateState(
        query: String? = null,
        viewState: ViewState? = null,
        selection: InitialTeamLocationSelection? = null,
        selectionMode: LocationSelectionMode? = null,
    ) {
        // If another writer changed the state between the read and the compare-and-set, the loop
        // rereads and retries. For example, an Error from the search and a new selection written
        // at the same time both end up in the state.
        do {
            val currentValue = mutableState.value
            val newValue = currentValue.copy(
                query = query ?: currentValue.query,
                viewState = viewState ?: currentValue.viewState,
                selectionMode = selectionMode ?: currentValue.selectionMode,
                selection = selection ?: currentValue.selection,
            )
        } while (!mutableState.compareAndSet(currentValue, newValue))
    }

    /**
     * Parcelable so it can travel in a Bundle; initialize reads it through requireParameter.
     */
    @Parcelize
    data class Parameter(val initialSelection: InitialTeamLocationSelection) : ViewModelParameter
}
