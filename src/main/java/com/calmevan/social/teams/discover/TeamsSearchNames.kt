package com.calmevan.social.teams.discover

import com.calmevan.social.teams.model.TeamDisplayModel
import common.ViewState

/** A team discovery request's answer: its data, or the error it failed with. */
sealed class DsmResponse<out T> {
    data class Success<out T>(val data: T) : DsmResponse<T>()

    data class Error(val throwable: Throwable) : DsmResponse<Nothing>()
}

/** The teams search: the typed query and where its search stands. */
data class SearchUiState(val query: String, val status: SearchStatus) {
    companion object {
        val default = SearchUiState(query = "", status = SearchStatus.Idle)
    }
}

/** No search (under three characters), or a search with its state and the teams it found. */
sealed class SearchStatus {
    data object Idle : SearchStatus()

    data class Loaded(
        val viewState: ViewState,
        val items: List<TeamDisplayModel.SearchResult> = emptyList(),
    ) : SearchStatus()
}

/** What the teams search asks its navigator for: leave the search, or open a found team's preview. */
sealed class SearchUiEvent {
    data object Dismiss : SearchUiEvent()

    data class OpenTeam(val teamId: String) : SearchUiEvent()
}
