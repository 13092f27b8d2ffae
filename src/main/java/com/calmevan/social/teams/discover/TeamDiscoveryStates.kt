package com.calmevan.social.teams.discover

import shared.TeamsTab
import shared.ViewState

/** The team discovery screen: the selected tab and its tabs' content. */
data class TeamDiscoveryScreenState(
    val tab: TeamsTab,
    val search: TeamDiscoveryTabState.Search,
    val discover: TeamDiscoveryTabState.Discover,
) {
    companion object {
        val Initial = TeamDiscoveryScreenState(TeamsTab.YourTeams, TeamDiscoveryTabState.Search.Initial, TeamDiscoveryTabState.Discover.Initial)
    }
}

/** A tab's content: the member's teams and the discovered teams, or the discovered teams that search starts from. */
sealed class TeamDiscoveryTabState {
    data class Discover(val yourTeams: ViewState<*>, val discover: ViewState<*>) : TeamDiscoveryTabState() {
        companion object {
            val Initial = Discover(ViewState.Loading, ViewState.Loading)
        }
    }

    data class Search(val content: ViewState<*>) : TeamDiscoveryTabState() {
        companion object {
            val Initial = Search(ViewState.Loading)
        }
    }
}
