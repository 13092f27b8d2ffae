package com.calmevan.social.team.activityselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.disciplineNameRes
import com.calmevan.social.common.ActivitySelection
import com.raltabex.dto.FitnessDiscipline
import o.SelectionAvailability

/**
 * Clears a result left in [fragmentManager] under [id] by an earlier showing of the modal, once
 * each time it is shown, so that its opener reads only this showing's answer.
 */
@Composable
fun ReuseStateUpdater(fragmentManager: FragmentManager, id: String) {
    LaunchedEffect(id) { fragmentManager.clearFragmentResult(id) }
}

/**
 * The team's activities to pick from: all of them, or any of the disciplines one by one; Done hands
 * the choice on.
 */
@Composable
fun TeamActivitySelectionThemer(viewModel: TeamActivitySelectionViewModel, onDismiss: () -> Unit) {
    val state by viewModel.selection.collectAsState()
    val selection = state.selection
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).verticalScroll(rememberScrollState())) {
        Text("Team activities", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        ActivityRow("All activities", selection is ActivitySelection.All, viewModel::onAllActivitiesClicked)
        FitnessDiscipline.entries.forEach { activity ->
            val checked = selection is ActivitySelection.All ||
                (selection is ActivitySelection.IndividualSelection && activity in selection.activities)
            ActivityRow(stringResource(activity.disciplineNameRes()), checked) { viewModel.onActivityClicked(activity) }
        }
        Button(
            onClick = viewModel::onDone,
            enabled = state.availability == SelectionAvailability.ENABLED,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text("Done")
        }
    }
}

@Composable
private fun ActivityRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(label, modifier = Modifier.padding(start = 8.dp))
    }
}
