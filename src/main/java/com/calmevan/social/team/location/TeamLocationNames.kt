package com.calmevan.social.team.location

import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.location.InitialTeamLocationSelection
import common.LocationSelection
import common.LocationSelectionMode
import common.SearchResultState
import common.ModerationResult
import common.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A location search: every location (empty text), by a text of three characters or more, or none (too short). */
sealed class TeamLocationSearchQuery {
    sealed class Valid : TeamLocationSearchQuery() {
        data object Empty : Valid()
        data class Text(val text: String) : Valid()
    }

    data object TooShort : TeamLocationSearchQuery()
}

/** The location page: the typed text, where the results stand, the results, and the pick. */
data class TeamLocationState(
    val query: String,
    val viewState: ViewState,
    val selection: InitialTeamLocationSelection,
    val selectionMode: LocationSelectionMode,
    val results: List<TeamLocation> = emptyList(),
) {
    companion object {
        val INITIAL = TeamLocationState("", ViewState.Loading, InitialTeamLocationSelection.None, LocationSelectionMode.Unselected)
    }
}

/** Finds the locations a team may be placed at. */
interface TeamLocationSearchHelper {
    suspend fun search(query: TeamLocationSearchQuery.Valid): ModerationResult<List<TeamLocation>>

    /** The create-team wizard's search: the same request, its answer as the wizard's results. */
    suspend fun search(search: LocationSearch.Searchable): SearchResultState {
        val query = when (search) {
            LocationSearch.Searchable.Empty -> TeamLocationSearchQuery.Valid.Empty
            is LocationSearch.Searchable.Query -> TeamLocationSearchQuery.Valid.Text(search.query)
        }
        return when (val result = search(query)) {
            is ModerationResult.Success -> SearchResultState.Loaded(result.value)
            is ModerationResult.Failure -> SearchResultState.Error(result.throwable)
        }
    }
}

/** The create-team wizard's location search: every location (empty text), by a text, or none (too short). */
sealed class LocationSearch {
    sealed class Searchable : LocationSearch() {
        data object Empty : Searchable()

        data class Query(val query: String) : Searchable()
    }

    data object None : LocationSearch()
}

/** The create-team wizard's location pick, set by its location page; [selectionEvents] follows it. */
class LocationSelectionHelper @Inject constructor() {
    val selection = MutableStateFlow<LocationSelection>(LocationSelection.None)

    val selectionEvents: Flow<LocationSelection> = selection
}

/** The location page's pick and whether one is made, set by the page and followed by its state. */
class PreferencesNavigator @Inject constructor() {
    val selectionFlow = MutableStateFlow<InitialTeamLocationSelection>(InitialTeamLocationSelection.None)
    val selectionModeFlow = MutableStateFlow(LocationSelectionMode.Unselected)
    val selection: Flow<InitialTeamLocationSelection> = selectionFlow
    val selectionMode: Flow<LocationSelectionMode> = selectionModeFlow
}

/** Goes back from the location page as a back press does (the modal closes). */
fun TeamLocationFragment.navigateBack() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}
