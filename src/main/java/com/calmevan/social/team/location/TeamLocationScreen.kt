package com.calmevan.social.team.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.location.InitialTeamLocationSelection
import common.LocationSelectionMode
import common.ViewState

/** The location search: the text, the found locations to pick from (the pick marked), save and cancel. */
@Composable
fun TeamLocationScreen(viewModel: TeamLocationViewModel) {
    val state by viewModel.state.collectAsState()
    val picked = (state.selection as? InitialTeamLocationSelection.Selected)?.location
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = viewModel::close) { Text("Cancel") }
        Text("Team location")
        OutlinedTextField(
            value = state.query,
            onValueChange = viewModel::search,
            label = { Text("Search for a city") },
            modifier = Modifier.fillMaxWidth(),
        )
        when (state.viewState) {
            ViewState.Loading -> Text("Searching…", modifier = Modifier.padding(vertical = 8.dp))
            ViewState.Error -> Text("Couldn't search for locations. Try again.", modifier = Modifier.padding(vertical = 8.dp))
            ViewState.Content -> state.results.forEach { location ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.select(location) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = location == picked, onClick = null)
                    Text(location.name, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
        Button(
            onClick = viewModel::save,
            enabled = state.selectionMode == LocationSelectionMode.Selected,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Save") }
    }
}
