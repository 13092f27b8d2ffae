package com.calmevan.social.team.secondaryadmin.challengegating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import shared.ButtonState

/**
 * Who may create the team's challenges: its admins only, or all its active members; the team's
 * current choice is marked, and Save is enabled once another is picked.
 */
@Composable
fun TeamChallengeCreationGatingContent(viewModel: TeamChallengeCreationGatingViewModel) {
    val state by viewModel.viewState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        TextButton(onClick = { viewModel.dismissWithSettingsResult(false) }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text("Back")
        }
        Text("Who can create challenges", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        RestrictionRow(viewModel, "Admins only", ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS, state.restriction)
        RestrictionRow(viewModel, "All active members", ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS, state.restriction)
        Button(
            onClick = viewModel::onSave,
            enabled = state.saveButtonState == ButtonState.ENABLED,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(if (state.saveButtonState == ButtonState.LOADING) "Saving…" else "Save")
        }
    }
}

@Composable
private fun RestrictionRow(
    viewModel: TeamChallengeCreationGatingViewModel,
    label: String,
    restriction: ChallengeCreationRestriction,
    selected: ChallengeCreationRestriction,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.onRestrictionSelected(restriction) }
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = restriction == selected, onClick = null)
        Text(label, modifier = Modifier.padding(start = 8.dp))
    }
}

/** Closes the screen on each of its view model's dismissals: it leaves the back stack that holds it. */
@Suppress("FunctionName")
fun DismissalCollector(fragment: TeamChallengeCreationGatingFragment): suspend (Unit) -> Unit = {
    fragment.fragmentOnBackStackNavigationHelper.navigateBack(fragment)
}
