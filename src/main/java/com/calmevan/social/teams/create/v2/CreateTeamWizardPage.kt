package com.calmevan.social.teams.create.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import common.LocationSelection
import common.SearchResultState

/**
 * The create-team wizard's current page: the team's name and description, its activities, its
 * location (the search text and the found places), or its privacy; then the page's validation message
 * and its button, "Next", or "Create team" on the last page. On a wide window the page keeps a
 * readable width. Texts are written here: no file gives them.
 */
@Composable
fun CreateTeamWizardPage(
    state: ViewState,
    windowAdaptiveMode: WindowAdaptiveMode,
    modifier: Modifier = Modifier,
    onSearchInputChanged: (String) -> Unit,
    onSearchResultsTeamSelected: (TeamLocation) -> Unit,
    onTeamNameChanged: (String) -> Unit,
    onTeamDescriptionChanged: (String) -> Unit,
    onTeamPrivacyLevelChanged: (TeamType) -> Unit,
    onTeamLoginChanged: (Boolean) -> Unit,
    onCreateTeamClicked: () -> Unit,
) {
    val width = if (windowAdaptiveMode == WindowAdaptiveMode.Expanded) Modifier.widthIn(max = 600.dp) else Modifier.fillMaxWidth()
    Column(modifier = modifier.then(width).padding(16.dp)) {
        when (val page = state.page) {
            is Page.BasicInfo.State -> {
                Text("Create a team")
                OutlinedTextField(page.name, onTeamNameChanged, label = { Text("Team name") }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(page.description, onTeamDescriptionChanged, label = { Text("Description") }, modifier = Modifier.fillMaxWidth())
            }
            is Page.Activities.State -> {
                Text("Activities")
                Text(
                    when (val selection = page.selection) {
                        ActivitySelection.All -> "All activities"
                        is ActivitySelection.IndividualSelection -> "${selection.activities.size} activities"
                        else -> "No activities chosen"
                    }
                )
            }
            is Page.Location.State -> {
                Text("Location")
                OutlinedTextField(page.query, onSearchInputChanged, label = { Text("Search for a city") }, modifier = Modifier.fillMaxWidth())
                when (val results = page.searchResults) {
                    SearchResultState.Loading -> Text("Searching…", modifier = Modifier.padding(vertical = 8.dp))
                    is SearchResultState.Error -> Text("Couldn't search for locations.", modifier = Modifier.padding(vertical = 8.dp))
                    is SearchResultState.Loaded -> results.locations.forEach { location ->
                        val picked = (page.selection as? LocationSelection.Selected)?.location == location
                        Row(Modifier.fillMaxWidth().clickable { onSearchResultsTeamSelected(location) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = picked, onClick = null)
                            Text(location.name, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
            }
            is Page.Privacy.State -> {
                Text("Privacy")
                TeamType.entries.forEach { type ->
                    Row(Modifier.fillMaxWidth().clickable { onTeamPrivacyLevelChanged(type) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = type == page.privacyLevel, onClick = null)
                        Text(if (type == TeamType.PRIVATE) "Private" else "Public", modifier = Modifier.padding(start = 8.dp))
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Accept join requests", modifier = Modifier.weight(1f))
                    Switch(checked = page.acceptJoinRequests, onCheckedChange = onTeamLoginChanged)
                }
            }
        }
        state.validationError?.let { Text(it, modifier = Modifier.padding(vertical = 8.dp)) }
        Button(onClick = onCreateTeamClicked, modifier = Modifier.fillMaxWidth()) {
            Text(if (state.page is Page.Privacy.State) "Create team" else "Next")
        }
    }
}
