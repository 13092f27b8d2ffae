package com.calmevan.social.teams.discover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.ViewState

/**
 * The teams search: the query field, then the found teams (name; private, member and challenge
 * counts where there are some), each opening its preview; or what the search is at (texts written
 * here: no file gives them).
 */
@Composable
fun TeamsSearchScreen(viewModel: TeamsSearchViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = state.query,
            onValueChange = viewModel::updateSearchQuery,
            label = { Text("Search teams") },
            modifier = Modifier.fillMaxWidth(),
        )
        val status = state.status
        val message = when {
            status is SearchStatus.Idle -> "Type at least 3 characters to search."
            status !is SearchStatus.Loaded || status.items.isNotEmpty() -> null
            status.viewState == ViewState.Error -> "Something went wrong. Please try again."
            status.viewState == ViewState.Content -> "No teams found."
            else -> "Searching…"
        }
        if (message != null) Text(message, modifier = Modifier.padding(vertical = 8.dp))
        (status as? SearchStatus.Loaded)?.items?.forEach { team ->
            Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.onTeamSelected(team.teamId) }.padding(vertical = 8.dp)) {
                Text(team.name)
                val details = listOfNotNull(
                    "Private".takeIf { team.isPrivate },
                    team.formattedTeamMemberCount?.let { "$it members" },
                    team.formattedChallengeCount?.let { "$it challenges" },
                )
                if (details.isNotEmpty()) Text(details.joinToString(" · "))
            }
        }
    }
}
