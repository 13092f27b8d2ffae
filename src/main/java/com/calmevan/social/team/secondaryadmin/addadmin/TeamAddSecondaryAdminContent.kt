package com.calmevan.social.team.secondaryadmin.addadmin

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shared.TeamAddSecondaryAdminViewModel

/** The team's active members to pick a secondary admin from, a retry after a failed load, and cancel. */
@Composable
fun TeamAddSecondaryAdminFragment.TeamAddSecondaryAdminContent() {
    val viewModel = viewModel
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Add a secondary admin")
        when (val current = state) {
            TeamAddSecondaryAdminViewModel.State.Loading -> Text("Loading…", modifier = Modifier.padding(vertical = 8.dp))
            TeamAddSecondaryAdminViewModel.State.Failed -> {
                Text("Couldn't load the team's members.", modifier = Modifier.padding(vertical = 8.dp))
                TextButton(onClick = viewModel::load) { Text("Try again") }
            }
            is TeamAddSecondaryAdminViewModel.State.Loaded -> {
                if (current.inviteFailed) Text("Couldn't send the invitation. Try again.")
                current.members.forEach { member ->
                    Text(
                        "${member.firstName} ${member.lastName} (${member.username})",
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.invite(member) }.padding(vertical = 8.dp),
                    )
                }
            }
        }
        TextButton(onClick = viewModel::dismiss, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
    }
}

/**
 * Carries out the view model's events: an invitation sent is told as a toast; either event closes
 * the modal.
 */
class TeamAddSecondaryAdminCollector(
    private val fragment: TeamAddSecondaryAdminFragment,
) : suspend (TeamAddSecondaryAdminViewModel.Event) -> Unit {

    override suspend fun invoke(event: TeamAddSecondaryAdminViewModel.Event) {
        if (event is TeamAddSecondaryAdminViewModel.Event.Invited) {
            Toast.makeText(fragment.requireContext(), "Invitation sent to ${event.member.username}", Toast.LENGTH_SHORT).show()
        }
        fragment.dismiss()
    }
}
