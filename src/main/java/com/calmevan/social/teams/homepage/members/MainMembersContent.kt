package com.calmevan.social.teams.homepage.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.social.dto.team.TeamMemberPreview
import shared.ViewState

/** The members tab: a spinner while the members load, their usernames (a chosen one opens their profile), or the error with "Try again". */
@Composable
fun MainMembersContent(viewModel: TeamMembersViewModel, viewState: ViewState<List<TeamMemberPreview>>) {
    when (viewState) {
        ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is ViewState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.teams_general_error_msg))
            TextButton(onClick = viewModel::reload) { Text("Try again") }
        }
        is ViewState.Loaded -> LazyColumn {
            items(viewState.content) { member ->
                Text(member.username, modifier = Modifier.clickable { viewModel.openProfile(member) }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}
