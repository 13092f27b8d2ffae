package com.calmevan.callisto.social.team.bannedusers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The banned members' list of the modal's view model, with unban on each, a retry after a failed load, and done. */
@Composable
fun BannedTeamMembersFragment.Content() {
    val viewModel = viewModel
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Banned members")
        when (val current = state) {
            BannedTeamMembersViewModel.State.Loading -> Text("Loading…", modifier = Modifier.padding(vertical = 8.dp))
            BannedTeamMembersViewModel.State.Failed -> {
                Text("Couldn't load the banned members.", modifier = Modifier.padding(vertical = 8.dp))
                TextButton(onClick = viewModel::load) { Text("Try again") }
            }
            is BannedTeamMembersViewModel.State.Loaded ->
                if (current.members.isEmpty()) {
                    Text("No one is banned from this team.", modifier = Modifier.padding(vertical = 8.dp))
                } else {
                    current.members.forEach { member ->
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text("${member.firstName} ${member.lastName} (${member.username})", modifier = Modifier.weight(1f))
                            TextButton(onClick = { viewModel.unban(member) }) { Text("Unban") }
                        }
                    }
                }
        }
        TextButton(onClick = viewModel::done, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}
