package com.calmevan.social.teams.discover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calmevan.social.team.discovery.dto.TeamDiscoveryResponse
import com.calmevan.social.teams.dto.Teams
import shared.TeamsTab
import shared.ViewState

/**
 * The team discovery screen: its tabs (your teams, discover, search), then the selected tab's teams,
 * each opening the team; or that they load, or failed to (texts written here: no file gives them).
 */
@Composable
fun TeamDiscoveryScreenView(
    screenUiState: State<TeamDiscoveryScreenState>,
    onTabSelected: (TeamsTab) -> Unit,
    onTeamClicked: (String) -> Unit,
) {
    val state = screenUiState.value
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TeamsTab.entries.forEach { tab ->
                TextButton(onClick = { onTabSelected(tab) }) {
                    Text(tabTitle(tab), fontWeight = if (tab == state.tab) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        val content = if (state.tab == TeamsTab.YourTeams) state.discover.yourTeams else state.discover.discover
        when (content) {
            ViewState.Loading -> Text("Loading…", modifier = Modifier.padding(vertical = 8.dp))
            is ViewState.Error -> Text("Something went wrong. Please try again.", modifier = Modifier.padding(vertical = 8.dp))
            is ViewState.Loaded -> when (val loaded = content.content) {
                is Teams -> loaded.teams.forEach { team -> TeamRow(team.name) { onTeamClicked(team.teamId) } }
                is TeamDiscoveryResponse -> loaded.sections.forEach { section ->
                    Text(section.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
                    section.cards.forEach { card -> TeamRow(card.name) { onTeamClicked(card.id) } }
                }
            }
        }
    }
}

private fun tabTitle(tab: TeamsTab): String = when (tab) {
    TeamsTab.YourTeams -> "Your Teams"
    TeamsTab.Discover -> "Discover"
    TeamsTab.Search -> "Search"
}

@Composable
private fun TeamRow(name: String, onClick: () -> Unit) {
    Text(name, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp))
}
