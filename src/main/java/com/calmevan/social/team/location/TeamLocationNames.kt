package com.calmevan.social.team.location

import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.location.InitialTeamLocationSelection
import common.LocationSelectionMode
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
